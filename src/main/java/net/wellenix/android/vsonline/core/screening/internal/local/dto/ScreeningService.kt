/*
 * Converts screening services between the model package's entity types and this local holder. The
 * billing type is held as an embedded object, so Room flattens its id column into the service's
 * own row.
 */
package net.wellenix.android.vsonline.core.screening.internal.local.dto

import androidx.room.Embedded
import net.wellenix.android.vsonline.core.screening.model.ScreeningServiceEntity
import net.wellenix.android.vsonline.core.screening.model.ScreeningServiceSubscriptionEntity

internal data class ScreeningService(
    val key: String,
    val name: String,
    val description: String,
    @Embedded val billingType: BillingType
) {
    companion object {
        /**
         * A subscription-level model entity is accepted here, and its id becomes the service key.
         */
        internal fun map(source: ScreeningServiceSubscriptionEntity) = ScreeningService(
            key = source.id,
            name = source.name,
            description = source.description,
            billingType = BillingType.map(source.billingType)
        )

        /**
         * Arguments are positional, so they must follow the model ScreeningServiceEntity
         * constructor's parameter order.
         */
        internal fun map(source: ScreeningService) = ScreeningServiceEntity(
            source.key,
            source.name,
            source.description,
            BillingType.map(source.billingType)
        )
    }
}
