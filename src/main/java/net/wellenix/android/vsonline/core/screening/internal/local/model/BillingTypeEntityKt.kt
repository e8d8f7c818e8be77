/*
 * Builds the billing_types row from a local billing type's id.
 */
package net.wellenix.android.vsonline.core.screening.internal.local.model

import net.wellenix.android.vsonline.core.screening.internal.local.dto.BillingType

internal fun BillingType.toRoom() =
    BillingTypeEntity(id)
