/*
 * Cache version number with an expiry flag; UNKNOWN is version zero and already expired.
 */
package net.wellenix.android.vsonline.domain.api.vscloud.dto

data class CacheVersion(val version: Int, val isExpired: Boolean) {
    companion object {
        @JvmStatic
        val UNKNOWN: CacheVersion = CacheVersion(0, true)
    }
}
