/*
 * Represents a Bluetooth connection to a Zebra printer whose lifecycle is owned by create. create
 * validates the MAC address and runs the action inside use. use switches to the IO dispatcher by
 * default, cancels adapter discovery, opens through the parent class and reads the remote device
 * name. It then runs the action and always closes the connection and clears the name. The public
 * open and close throw, so callers cannot open or close the connection outside use.
 */
package net.wellenix.android.vsonline.data.zebra.util

import android.bluetooth.BluetoothAdapter

import com.zebra.sdk.comm.ConnectionA
import com.zebra.sdk.comm.ConnectionException
import com.zebra.sdk.comm.internal.ZebraConnector

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.wellenix.android.vsonline.core.nullIfEmpty

class ZebraBtConnection private constructor(
    private val macAddress: String,
    zebraConnector: ZebraConnector,
    maxTimeoutForRead: Int = TIMEOUT_READ,
    timeToWaitForMoreData: Int = TIMEOUT_AWAIT
) : ConnectionA() {

    /**
     * Set only while use is running and reset to null afterwards, so outside use the name falls
     * back to DEFAULT_NAME.
     */
    private var friendlyName: String? = null

    /**
     * Stores the connector and both timeouts in fields inherited from ConnectionA.
     */
    init {
        this.zebraConnector = zebraConnector
        this.maxTimeoutForRead = maxTimeoutForRead
        this.timeToWaitForMoreData = timeToWaitForMoreData
    }

    override fun open() {
        throw ConnectionException("Use 'ZebraBtConnection.create' instead")
    }

    override fun close() {
        throw ConnectionException("Use 'ZebraBtConnection.create' instead")
    }

    /**
     * Yields, for example, "00:11:22:AA:BB:CC:Unknown Connection" when no device name is known.
     */
    override fun getSimpleConnectionName(): String =
        macAddress + ':' + getFriendlyName()

    override fun toString(): String =
        "Bluetooth:${getSimpleConnectionName()}"

    private fun getFriendlyName(): String =
        friendlyName?.nullIfEmpty() ?: DEFAULT_NAME

    internal suspend fun use(
        context: CoroutineContext = Dispatchers.IO,
        action: (ZebraBtConnection) -> Unit,
    ) = withContext(context) {
        val adapter = BluetoothAdapter.getDefaultAdapter()
            ?: throw ConnectionException("Bluetooth is not supported")

        // Stops any ongoing device discovery before the link is opened, since discovery competes
        // with connecting.
        adapter.cancelDiscovery()

        // Calls the parent's open directly because this class's own open always throws.
        super.open()

        try {
            updateFriendlyName()

            try {
                action(this@ZebraBtConnection)
            } catch (ex: Exception) {
                // Wraps every failure from the action, including an existing ConnectionException,
                // so callers only see ConnectionException.
                throw ConnectionException(ex)
            }
        } finally {
            // The nested finally still clears friendlyName if closing throws.
            try {
                super.close()
            } finally {
                friendlyName = null
            }
        }
    }

    private fun updateFriendlyName() {
        // A missing adapter or an unnamed device leaves the field null, and a rejected address
        // becomes a ConnectionException.
        friendlyName = BluetoothAdapter.getDefaultAdapter()?.let { adapter ->
            try {
                adapter.getRemoteDevice(macAddress)?.name
            } catch (ex: IllegalArgumentException) {
                throw ConnectionException("Invalid bluetooth address")
            }
        }
    }

    companion object {
        private const val DEFAULT_NAME = "Unknown Connection"
        private const val TIMEOUT_READ = 5000
        private const val TIMEOUT_AWAIT = 500

        suspend fun create(
            macAddress: String,
            action: (ZebraBtConnection) -> Unit,
        ) {
            // Validates the address up front so that an invalid one never reaches the connector or
            // the connection.
            if (!BluetoothAdapter.checkBluetoothAddress(macAddress)) {
                throw ConnectionException("Invalid bluetooth address")
            }
            ZebraBtConnection(macAddress, ZebraBtConnector(macAddress))
                .use(action = action)
        }
    }

}
