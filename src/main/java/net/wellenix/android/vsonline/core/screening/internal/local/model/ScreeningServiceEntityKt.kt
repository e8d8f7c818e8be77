/*
 * Flattens a local screening service into its screening_services row.
 */
package net.wellenix.android.vsonline.core.screening.internal.local.model

import net.wellenix.android.vsonline.core.screening.internal.local.dto.ScreeningService

internal fun ScreeningService.toRoom(): ScreeningServiceEntity {
    return ScreeningServiceEntity(
        key = key,
        name = name,
        description = description,
        billingTypeId = billingType.id
    )
}
