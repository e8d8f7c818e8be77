/*
 * Value implementation of ScreeningService with equality derived from its four properties.
 */
package net.wellenix.android.vsonline.core.screening.model

data class ScreeningServiceEntity(
    override val id: String,
    override val name: String,
    override val description: String,
    override val billingType: ScreeningService.BillingType
) : ScreeningService
