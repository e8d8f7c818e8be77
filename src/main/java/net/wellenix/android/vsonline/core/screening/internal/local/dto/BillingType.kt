/*
 * Converts billing types between the model's ScreeningService.BillingType and this local holder,
 * which keeps only the integer id.
 */
package net.wellenix.android.vsonline.core.screening.internal.local.dto

internal data class BillingType(val id: Int) {
    companion object {
        internal fun map(source: net.wellenix.android.vsonline.core.screening.model.ScreeningService.BillingType) = BillingType(
            id = source.id
        )

        /**
         * The reverse direction rebuilds the model value by id lookup through findById.
         */
        internal fun map(source: BillingType) =
            net.wellenix.android.vsonline.core.screening.model.ScreeningService.BillingType.findById(source.id)
    }
}
