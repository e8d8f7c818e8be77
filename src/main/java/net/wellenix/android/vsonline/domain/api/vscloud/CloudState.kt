/*
 * Cloud status that counts as connected only when it is both available and enabled.
 */
package net.wellenix.android.vsonline.domain.api.vscloud

data class CloudState(val isAvailable: Boolean, val isEnabled: Boolean) {
    val isConnected: Boolean = isAvailable && isEnabled
}
