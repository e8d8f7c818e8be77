/*
 * Connectivity snapshot with connected and wifi flags, compared by value.
 */
package net.wellenix.android.vsonline.domain.api

data class NetworkStatus(val connected: Boolean, val wifi: Boolean)
