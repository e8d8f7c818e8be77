/*
 * Flattens a local subscription into its row, keyed by the nested service's key.
 */
package net.wellenix.android.vsonline.core.screening.internal.local.model

import net.wellenix.android.vsonline.core.screening.internal.local.dto.ScreeningServiceSubscription

internal fun ScreeningServiceSubscription.toRoom() =
    ScreeningServiceSubscriptionEntity(
        serviceKey = service.key,
        isAvailable = isAvailable,
        requestQuantity = requestQuantity,
        requestUsed = requestUsed,
        status = status
    )
