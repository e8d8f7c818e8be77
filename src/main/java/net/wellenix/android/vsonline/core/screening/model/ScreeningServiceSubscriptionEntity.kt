/*
 * Wraps a screening service with subscription data (availability, request quantity, requests used
 * and a status string) and forwards the service's identity and billing fields to it.
 */
package net.wellenix.android.vsonline.core.screening.model

data class ScreeningServiceSubscriptionEntity(
    private val service: ScreeningService,
    val isAvailable: Boolean,
    val requestQuantity: Int,
    val requestUsed: Int,
    val status: String
) : ScreeningService {

    /**
     * Each override reads the wrapped service, which data-class equality also compares.
     */
    override val id: String
        get() = service.id

    override val name: String
        get() = service.name

    override val description: String
        get() = service.description

    override val billingType: ScreeningService.BillingType
        get() = service.billingType
}
