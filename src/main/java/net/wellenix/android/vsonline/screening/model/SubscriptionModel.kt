/*
 * Flattens a subscription entity into a model. The entity itself goes to ServiceModel.map, which
 * takes a ScreeningService, to build the service. Availability, quantity, used count and status
 * are copied unchanged.
 */
package net.wellenix.android.vsonline.screening.model

import net.wellenix.android.vsonline.core.screening.model.ScreeningServiceSubscriptionEntity

data class SubscriptionModel(
    val service: ServiceModel,
    val isAvailable: Boolean,
    val requestQuantity: Int,
    val requestUsed: Int,
    val status: String
) {
    companion object {
        fun map(source: ScreeningServiceSubscriptionEntity) = SubscriptionModel(
            service = ServiceModel.map(source),
            isAvailable = source.isAvailable,
            requestQuantity = source.requestQuantity,
            requestUsed = source.requestUsed,
            status = source.status
        )
    }
}
