/*
 * Opens a Bluetooth LE GATT connection to a device given by its address, and keeps a state flow of
 * whether the adapter is enabled, seeded at construction and fed by a receiver for adapter
 * state-change broadcasts. connectAddress resolves the device, checks that the adapter is on and
 * holds the shared session while the connection runs, releasing it afterwards. connectDevice opens
 * the GATT link and gates on an RSSI read, then discoverServices negotiates the MTU and finds
 * services and characteristics. Once a GATT handle exists, each failing step closes the client and
 * returns an outcome, and any exception closes it and is rethrown.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.IntentFilter
import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class MeshGattConnector(
    context: Context,
    val session: ConnectionSession,
) {
    /**
     * Only the application context is kept, so the receiver and connectGatt never retain a
     * shorter-lived context that was passed in.
     */
    val context: Context = context.applicationContext
    /**
     * getSystemService can return null, so every use below goes through safe calls.
     */
    val bluetoothManager: BluetoothManager? =
        this.context.getSystemService(BluetoothManager::class.java)

    /**
     * Starts false when the manager or its adapter is missing.
     */
    val adapterEnabledState =
        MutableStateFlow(bluetoothManager?.adapter?.isEnabled == true)
    val adapterEnabledFlow: StateFlow<Boolean> = adapterEnabledState.asStateFlow()

    init {
        val r = StateReceiver(this, 2.toByte())
        val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        // A registration failure is only logged, and construction still completes.
        runCatching {
            registerReceiverCompat(this.context, r, filter, 4)
        }.onFailure { Log.w(TAG, "adapter-state receiver not registered: ${it.message}") }
    }

    /**
     * A null manager, adapter or device, or any other bond code, maps to UNKNOWN, while an address
     * that getRemoteDevice rejects throws instead.
     */
    fun bondStateOf(address: String): BondState =
        when (bluetoothManager?.adapter?.getRemoteDevice(address)?.bondState) {
            BluetoothDevice.BOND_BONDED ->
                BondState.BONDED
            BluetoothDevice.BOND_BONDING ->
                BondState.BONDING
            BluetoothDevice.BOND_NONE ->
                BondState.NONE
            else ->
                BondState.UNKNOWN
        }

    suspend fun connectAddress(address: String): ConnectOutcome {
        val device =
            bluetoothManager?.adapter?.getRemoteDevice(address)
                ?: return ConnectOutcome.DeviceNotFound
        // This runs after the device lookup, so a missing manager yields DeviceNotFound rather
        // than AdapterUnavailable.
        if (bluetoothManager?.adapter?.isEnabled != true) return ConnectOutcome.AdapterUnavailable
        // The hold is added and isHeld recomputed under the session lock, and the finally block
        // releases the session even on failure or cancellation.
        synchronized(session.lock) {
            session.holds.add("lora-dial")
            session.isHeld.value = session.holds.isNotEmpty()
        }
        return try {
            connectDevice(device)
        } finally {
            session.release()
        }
    }

    suspend fun connectDevice(device: BluetoothDevice): ConnectOutcome {
        val client = BleGattClient()
        // A null handle means there is nothing to close, so the error is returned directly with
        // code -1.
        val gatt = device.connectGatt(context, false, client.gattCallback, BluetoothDevice.TRANSPORT_LE)
            ?: return ConnectOutcome.ConnectError(-1, "connectGatt")
        // The handle is attached before any client call that uses it.
        client.gatt = gatt
        try {
            if (!client.readRssi(30000L)) {
                client.close()
                return ConnectOutcome.ConnectCancelled
            }
            return discoverServices(client)
        } catch (t: Throwable) {
            // Release the open connection on any exception, cancellation included, and rethrow.
            client.close()
            throw t
        }
    }

    suspend fun discoverServices(client: BleGattClient): ConnectOutcome {
        val mtu = client.negotiateMtu()
        // For example, an MTU of 23 gives ConnectError(23, "mtu"), and negative results also land
        // here.
        if (mtu < 128) {
            client.close()
            return ConnectOutcome.ConnectError(mtu, "mtu")
        }
        // Characteristics are discovered only if service discovery succeeded, because of
        // short-circuiting.
        if (!client.discoverServices(10000L) || !client.discoverCharacteristics()) {
            client.close()
            return ConnectOutcome.ConnectError(-1, "service")
        }
        // The client is returned still open, so the caller then owns closing it.
        return ConnectOutcome.Opened(client, mtu)
    }

    private companion object {
        const val TAG = "MeshtasticGatt"
    }
}
