/*
 * Returns the first argument that is non-null and not blank, trimmed, or an empty string when none
 * qualifies.
 */
package net.wellenix.android.vsonline.domain.util

object AddressUtil {

    fun getAddress(vararg address: String?) =
        address.asSequence().filterNotNull()
            .mapNotNull { it.trim().takeIf(String::isNotBlank) }
            .firstOrNull().orEmpty()

}
