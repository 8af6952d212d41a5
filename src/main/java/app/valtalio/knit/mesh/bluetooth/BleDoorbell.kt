package app.valtalio.knit.mesh.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothProfile
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.PriorityState

// ---- Doorbell client: connect, discover, and track the connection priority ----

internal class BleDoorbell(private val transport: BluetoothMeshTransport) : BluetoothGattCallback() {
    @Volatile var gatt: BluetoothGatt? = null
    @Volatile var connected = false
    @Volatile var serviceChanged = false
    /**
     * Each deferred completes only once and later calls are ignored, so a disconnect after
     * discovery leaves the result of connectAndDiscover unchanged.
     */
    private val connectionState = CompletableDeferred<Boolean>()
    private val servicesState = CompletableDeferred<Boolean>()
    val priorityState = PriorityState(2)

    // The GATT callbacks only complete these deferreds; this waits on them with timeouts.
    // Returns null on success, else the step that failed.
    suspend fun connectAndDiscover(): String? {
        gatt = runCatching {
            transport.device.connectGatt(
                transport.context,
                /* autoConnect = */ false,
                /* callback = */ this,
                /* transport = */ BluetoothDevice.TRANSPORT_LE,
            )
        }.getOrNull() ?: return "connectGatt"
        // A timeout or an early disconnect both count as "attach". gatt stays set so the caller's
        // disconnect() can close it.
        if (withTimeoutOrNull(2_000) { connectionState.await() } != true) return "attach"
        val discoveryStarted = runCatching { gatt?.discoverServices() }.getOrNull()
        if (discoveryStarted != true) return "discover"
        if (withTimeoutOrNull(10_000) { servicesState.await() } != true) return "discover"
        return null
    }

    override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) {
        when (newState) {
            BluetoothProfile.STATE_CONNECTED -> {
                connectionState.complete(true)
                transport.callback.onConnected()
            }
            BluetoothProfile.STATE_DISCONNECTED -> {
                // findRingCharacteristic reads `connected` as the sign to drop this session.
                // Completing both deferreds here wakes a waiter at once instead of after its
                // timeout.
                connected = true
                connectionState.complete(false)
                servicesState.complete(false)
            }
        }
    }

    override fun onServicesDiscovered(g: BluetoothGatt, status: Int) {
        servicesState.complete(status == BluetoothGatt.GATT_SUCCESS)
    }

    override fun onServiceChanged(g: BluetoothGatt) {
        serviceChanged = true
    }

    // Records the supervision timeout (in ms) the link settled on; while it is below 5 s the
    // priority request is sent again, at most twice per session.
    override fun onConnectionUpdated(g: BluetoothGatt, interval: Int, latency: Int, timeout: Int, status: Int) {
        val ok = status == BluetoothGatt.GATT_SUCCESS
        val requestRepin = synchronized(priorityState) {
            if (!priorityState.found || !ok) false
            else {
                // timeout arrives in 10 ms units. For example, 400 gives 4,000 ms, which is below
                // 5,000, so a repin follows if fewer than two were sent.
                priorityState.buffer = timeout * 10
                timeout * 10 < 5_000 && priorityState.length < 2 && run {
                    priorityState.length++
                    true
                }
            }
        }
        // Sent after the lock is released, so the GATT call never runs while priorityState is
        // held.
        if (requestRepin) BluetoothMeshTransport.requestHighPriority(this)
    }
}
