/*
 * Describes a screening service and how it is billed, mapping numeric billing ids to enum values.
 */
package net.wellenix.android.vsonline.core.screening.model

interface ScreeningService {
    val id: String
    val name: String
    val description: String
    val billingType: BillingType

    enum class BillingType(val id: Int, val description: String) {
        UNKNOWN(-1, "Unspecified"),
        PERIODICAL_PLAN(0, "Subscription"),
        REQUEST_PACKET(1, "Package");

        companion object {
            /**
             * findById(1) gives REQUEST_PACKET; null or an unlisted id such as 5 falls back to
             * UNKNOWN.
             */
            fun findById(id: Int?): BillingType =
                values().firstOrNull { it.id == id } ?: UNKNOWN
        }
    }
}
