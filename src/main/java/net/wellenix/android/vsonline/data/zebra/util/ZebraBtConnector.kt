/*
 * Opens a Bluetooth RFCOMM connection to a printer by MAC address and hands it to the Zebra SDK as
 * a ZebraBluetoothSocket. The constructors fix which service UUID string is used. open() resolves
 * the device from the default adapter and passes it to createZebraSocket, which retries the
 * connect. Invalid-argument and I/O failures reach callers as ConnectionException, while other
 * exceptions pass through unchanged.
 */
package net.wellenix.android.vsonline.data.zebra.util

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.util.Log
import com.zebra.sdk.comm.ConnectionChannel
import com.zebra.sdk.comm.ConnectionException
import com.zebra.sdk.comm.internal.ZebraBluetoothSocket
import com.zebra.sdk.comm.internal.ZebraConnector
import com.zebra.sdk.comm.internal.ZebraSocket
import java.io.IOException
import java.util.UUID

class ZebraBtConnector : ZebraConnector {

    private val macAddress: String
    private val channelId: String

    constructor(
        macAddress: String,
        channel: ConnectionChannel = ConnectionChannel.PRINTING_CHANNEL
    ) {
        this.macAddress = macAddress
        // Any channel other than PRINTING_CHANNEL, the status channel included, maps to
        // STATUS_CHANNEL_ID.
        channelId = if (channel == ConnectionChannel.PRINTING_CHANNEL) {
            PRINTING_CHANNEL_ID
        } else {
            STATUS_CHANNEL_ID
        }
    }

    constructor(
        macAddress: String,
        channelId: String
    ) {
        this.macAddress = macAddress
        // The string is only parsed in open(), so a malformed UUID fails there as a wrapped
        // ConnectionException, not here.
        this.channelId = channelId
    }

    override fun open(): ZebraSocket? {
        val adapter = BluetoothAdapter.getDefaultAdapter()
            ?: throw ConnectionException("Bluetooth is not supported")

        try {
            // getRemoteDevice rejects a malformed MAC with IllegalArgumentException, which the
            // catch below wraps.
            val device = adapter.getRemoteDevice(macAddress)
            return createZebraSocket(device)
        } catch (e: Exception) {
            throw when (e) {
                is IllegalArgumentException ->
                    ConnectionException(e)
                is IOException ->
                    ConnectionException(e)
                else -> e
            }
        }
    }

    // Tries to connect up to five times before giving up.
    private fun createZebraSocket(
        device: BluetoothDevice
    ): ZebraBluetoothSocket {
        val uuid = UUID.fromString(channelId)
        // Each of the five attempts builds a fresh socket, since a failed one has already been
        // closed.
        for (i in 0..4) {
            val socket: BluetoothSocket =
                device.createRfcommSocketToServiceRecord(uuid)
            val cSocket = ZebraBluetoothSocket(socket)
            try {
                cSocket.connect()
                return cSocket
            } catch (e: IOException) {
                Log.w(TAG, "Unable to open socket($i); $e")
                cSocket.close()
            }
        }

        throw ConnectionException("Could not connect to device")
    }

    private companion object {

        const val PRINTING_CHANNEL_ID = "00001101-0000-1000-8000-00805F9B34FB"

        const val STATUS_CHANNEL_ID = "AEB33570-0B7B-11E3-8FFD-0800200C9A66"

        const val TAG = "ZebraBtConnector"
    }
}
