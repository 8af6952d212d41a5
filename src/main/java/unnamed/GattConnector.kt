package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.IntentFilter
import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Wraps the BLE connect steps into a single suspending call:
 *
 *  1. `connectGatt` over the LE transport.
 *  2. MTU negotiation; anything under 128 is rejected.
 *  3. Service discovery; the expected characteristics must exist.
 *
 * The session phase runs under [LoraGatt.runWithTimeout], which also watches the adapter state.
 *
 * On any failure the [LoraGatt] is closed via [LoraGatt.close] before returning, so callers don't
 * have to clean up on the error path. On success the [LoraGatt] is handed back in the result.
 */
class GattConnector(
    appContext: Context,
    /** Holds the "lora-dial" lock around the dial. */
    private val scope: PowerPolicy,
) {
    /** Holds the application context to avoid leaking the UI context (Activity). */
    private val context: Context = appContext.applicationContext
    /**
     * May be null; every adapter access below treats null as no adapter.
     */
    private val bluetoothManager: BluetoothManager? =
        context.getSystemService(BluetoothManager::class.java)

    /** Live Bluetooth adapter on/off, seeded from the current state. */
    internal val enabledState: MutableStateFlow<Boolean> =
        MutableStateFlow(bluetoothManager?.adapter?.isEnabled == true)

    /** Read-only view of [enabledState] handed to each connect. */
    private val adapterStateFlow: StateFlow<Boolean> = enabledState.asStateFlow()

    init {
        // Single adapter-state receiver, registered as not exported.
        runCatching {
            // A failed registration is only logged; construction still completes.
            LazyFactory.registerReceiver(context, AdapterStateReceiver(this, 1), IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED), Context.RECEIVER_NOT_EXPORTED)
        }.onFailure { Log.w("MeshtasticGatt", "adapter-state receiver not registered: " + it.message) }
    }

    /**
     * Bonding state for a single MAC. Any unrecognised value, and a failed query, map to
     * [BondState.UNKNOWN].
     */
    fun getBondState(address: String): BondState = try {
        val device = bluetoothManager?.adapter?.getRemoteDevice(address)
        // A missing manager or adapter gives a null device, which maps to UNKNOWN.
        when (device?.bondState) {
            BluetoothDevice.BOND_BONDED -> BondState.BONDED
            BluetoothDevice.BOND_BONDING -> BondState.BONDING
            BluetoothDevice.BOND_NONE -> BondState.NONE
            else -> BondState.UNKNOWN
        }
    } catch (t: RuntimeException) {
        // getRemoteDevice + getBondState can throw on a misbehaving stack.
        Log.w("MeshtasticGatt", "lora gatt bondState threw: $t")
        BondState.UNKNOWN
    }

    /**
     * Connect + negotiate MTU + discover services in one go. Suspends until success, failure, or
     * timeout fires.
     *
     * With [autoConnect] the "lora-dial" lock is held while the MTU and services are settled.
     *
     * @param device platform BLE device handle.
     * @param autoConnect passed through to `connectGatt`.
     * @param timeoutMs budget for the session phase.
     */
    suspend fun connect(
        device: BluetoothDevice,
        autoConnect: Boolean,
        timeoutMs: Long,
    ): ConnectResult {
        val lora = LoraGatt()
        // Tells a connectGatt that returned null apart from one that threw, so each maps to its own code.
        var dialed = false
        var gatt: BluetoothGatt? = null
        try {
            gatt = device.connectGatt(context, autoConnect, lora.gattCallback, BluetoothDevice.TRANSPORT_LE)
            dialed = true
        } catch (e: RuntimeException) {
            Log.w("MeshtasticGatt", "lora gatt connectGatt threw: $e")
        }
        if (gatt == null) {
            // Example: a null return maps to code -1 and a thrown RuntimeException to -2.
            return ConnectResult.FailureInfo(
                if (dialed) -1 else -2,
                "connectGatt",
            )
        }
        lora.attachGatt(gatt)
        val result = try {
            when (val session = lora.runWithTimeout(timeoutMs, adapterStateFlow)) {
                // Interactive dials already hold "lora-dial" from connectWithRetry with
                // autoConnect false, so only autoConnect dials take the lock here.
                SessionResult.Success -> if (!autoConnect) {
                    checkMtu(lora)
                } else {
                    scope.acquireLock("lora-dial")
                    try {
                        checkMtu(lora)
                    } finally {
                        scope.releaseLock("lora-dial")
                    }
                }
                is SessionResult.Refused -> ConnectResult.FailureInfo(session.status, "connect")
                SessionResult.Disconnected -> ConnectResult.DisconnectedResult
                SessionResult.AdapterOff -> ConnectResult.AdapterOffResult
            }
        } catch (t: Throwable) {
            // Release the radio on any exception, cancellation included.
            lora.close()
            // Rethrown after closing so cancellation still propagates; this also covers an
            // exception thrown from checkMtu.
            throw t
        }
        // On success the caller keeps the GATT for the connection's lifetime.
        if (result !is ConnectResult.SuccessResult) {
            // Failure, Disconnected and AdapterOff all close here; only SuccessResult leaves the
            // GATT open for the caller.
            lora.close()
        }
        return result
    }

    /**
     * Run [connect] under the given [ConnectMode]. Returns [ConnectResult.NoDeviceResult] when there
     * is no adapter or device, and [ConnectResult.AdapterOffResult] when the adapter is off.
     * [ConnectMode.Interactive] holds the "lora-dial" lock over the whole connect;
     * [ConnectMode.Background] dials with autoConnect.
     */
    suspend fun connectWithRetry(address: String, mode: ConnectMode, timeoutMs: Long): ConnectResult {
        // A malformed MAC string makes getRemoteDevice throw, and that exception reaches the
        // caller uncaught.
        val device = bluetoothManager?.adapter?.getRemoteDevice(address) ?: return ConnectResult.NoDeviceResult
        // With no manager or adapter the line above has already returned NoDeviceResult, so this
        // only reports an adapter that is off.
        if (bluetoothManager?.adapter?.isEnabled != true) return ConnectResult.AdapterOffResult
        return when (mode) {
            ConnectMode.Interactive -> {
                // The lock spans the whole connect, including the session timeout.
                scope.acquireLock("lora-dial")
                try {
                    connect(device, autoConnect = false, timeoutMs = timeoutMs)
                } finally {
                    scope.releaseLock("lora-dial")
                }
            }
            ConnectMode.Background -> {
                connect(device, autoConnect = true, timeoutMs = timeoutMs)
            }
        }
    }

    private suspend fun checkMtu(lora: LoraGatt): ConnectResult {
        // Give up under 128.
        val mtu = lora.negotiateMtu()
        // Example: an MTU of 100 returns FailureInfo(100, "mtu"); 128 and above continue.
        if (mtu < 128) return ConnectResult.FailureInfo(mtu, "mtu")

        // Discovery has its own fixed 10 s budget, separate from timeoutMs; characteristics are
        // looked up only if discovery succeeded.
        if (!lora.discoverServices(10_000L) || !lora.findCharacteristics()) {
            // Services or characteristics missing; the caller closes the GATT.
            return ConnectResult.FailureInfo(-1, "service")
        }

        // The caller now owns this LoraGatt and is responsible for closing it.
        return ConnectResult.SuccessResult(lora, mtu)
    }

    private companion object
}
