/*
 * Converts subscriptions between the model's ScreeningServiceSubscriptionEntity and this local
 * holder. The nested service, and through it the billing type, is embedded, so Room reads and
 * writes one flat row of service and subscription columns.
 */
package net.wellenix.android.vsonline.core.screening.internal.local.dto

import androidx.room.Embedded
import net.wellenix.android.vsonline.core.screening.model.ScreeningServiceSubscriptionEntity

internal data class ScreeningServiceSubscription(
    @Embedded val service: ScreeningService,
    val isAvailable: Boolean,
    val requestQuantity: Int,
    val requestUsed: Int,
    val status: String
) {
    companion object {
        /**
         * One source object supplies both the nested service fields and the subscription counters
         * and status.
         */
        internal fun map(source: ScreeningServiceSubscriptionEntity) = ScreeningServiceSubscription(
            service = ScreeningService.map(source),
            isAvailable = source.isAvailable,
            requestQuantity = source.requestQuantity,
            requestUsed = source.requestUsed,
            status = source.status
        )

        /**
         * The mapped service goes first, and the remaining values follow positionally in the model
         * constructor's order.
         */
        internal fun map(source: ScreeningServiceSubscription) = ScreeningServiceSubscriptionEntity(
            ScreeningService.map(source.service),
            source.isAvailable,
            source.requestQuantity,
            source.requestUsed,
            source.status
        )
    }
}
