/*
 * Normalizes printer addresses into one uppercase form. A raw value that already passes Bluetooth
 * address validation is kept. Anything else is treated as a Zebra URL, and its first non-empty
 * address variable is extracted. addressAsKey then strips the colons, while macAddress formats the
 * result with BluetoothHelper.
 */
package net.wellenix.android.vsonline.data.zebra.util

import android.bluetooth.BluetoothAdapter

import com.zebra.sdk.comm.internal.BluetoothHelper
import com.zebra.sdk.comm.internal.ZebraUrlParser

import net.wellenix.android.vsonline.core.nullIfEmpty

object PrinterAddressUtil {

    /**
     * Example: "00:11:22:aa:bb:cc" is a valid address, becomes "00:11:22:AA:BB:CC", then
     * "001122AABBCC".
     */
    fun addressAsKey(address: String): String = processAddress(address) {
        parseAddress(it)
    }.replace(":", "")

    fun macAddress(address: String): String = processAddress(address) {
        BluetoothHelper.formatMacAddress(parseAddress(it))
    }

    /**
     * The block runs only for values that fail Bluetooth address validation.
     */
    private inline fun processAddress(rawAddress: String, block: (String) -> String): String {
        val address = rawAddress
            .takeIf { BluetoothAdapter.checkBluetoothAddress(it) }
            ?: block(rawAddress)

        return address.uppercase()
    }

    internal fun parseAddress(address: String): String {
        // Takes the first non-empty address variable of the Zebra URL, otherwise the address itself
        val variables = ZebraUrlParser().getVariables(address)

        return variables.nullIfEmpty("mB")
            ?: variables.nullIfEmpty("mBL")
            ?: variables.nullIfEmpty("mW")
            ?: variables.nullIfEmpty("mE")
            ?: address
    }

    /**
     * An empty value counts as missing, so the elvis chain in parseAddress moves on to the next
     * key.
     */
    private fun Map<String, String>.nullIfEmpty(key: String) = get(key)
        ?.nullIfEmpty()
}
