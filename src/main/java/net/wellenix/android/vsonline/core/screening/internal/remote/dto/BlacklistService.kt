/*
 * Declares the nullable descriptive fields shared by blacklist service entries.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.dto

interface BlacklistService {
    val id: String?
    val friendlyName: String?
    val description: String?
    val billingType: Int?
}
