/*
 * Performs one BLE read of the first characteristic of the GattUuids.SERVICE service on a single
 * device, turning asynchronous BluetoothGattCallback events into suspending waits. Each callback
 * pushes its result with trySend into one of three states, and readValue suspends on receive for
 * each in turn: connect, service discovery, characteristic read. Each failure returns a
 * GattReadOutcome with ReadFailed or ReadInvalid and the name of the failing step; success returns
 * ReadSuccess with the parsed payload. readValue never disconnects, so closeGatt must be called
 * afterwards to release the connection.
 */
package unnamed

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothProfile
import android.os.Build

@SuppressLint("MissingPermission")
class BleGattCallback(
    private val backoff: BackoffPolicy,
    private val device: BluetoothDevice,
) : BluetoothGattCallback() {

    /**
     * Volatile so the handle set in readValue and cleared in closeGatt is seen across threads.
     */
    @Volatile private var gatt: BluetoothGatt? = null
    private val connectedState =
        Defaults5.create<Boolean>()
    private val servicesState =
        Defaults5.create<Boolean>()
    private val valueState =
        Defaults5.create<ByteArray?>()
    /**
     * Read through getStep; it is only ever set to discover and read, so connect is just its
     * starting value.
     */
    @Volatile private var step: String = "connect"

    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        when (newState) {
            BluetoothProfile.STATE_CONNECTED -> connectedState.trySend(true)
            // A disconnect unblocks whichever stage is waiting: connect and discovery receive
            // false and the read receives null, so readValue returns a failure instead of
            // suspending.
            BluetoothProfile.STATE_DISCONNECTED -> {
                connectedState.trySend(false)
                servicesState.trySend(false)
                valueState.trySend(null)
            }
        }
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        // Any non-success status becomes false, which readValue reports as a discover failure.
        servicesState.trySend(status == BluetoothGatt.GATT_SUCCESS)
    }

    override fun onCharacteristicRead(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        value: ByteArray,
        status: Int,
    ) {
        valueState.trySend(if (status == BluetoothGatt.GATT_SUCCESS) value else null)
    }

    @Suppress("DEPRECATION")
    override fun onCharacteristicRead(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int,
    ) {
        // Below API 33 the value comes from the characteristic itself; the guard stops this
        // overload from sending on newer versions, where the overload with a value parameter sends
        // instead.
        if (Build.VERSION.SDK_INT < 33) {
            val v = if (status == BluetoothGatt.GATT_SUCCESS) characteristic.value else null
            valueState.trySend(v)
        }
    }

    fun getStep(): String = step

    /** Connects, discovers services and reads the value, reporting the step that failed. */
    suspend fun readValue(): GattReadOutcome {
        val opened = runCatching {
            // autoConnect is false and the transport is LE; a thrown exception and a null handle
            // both end as a connectGatt failure.
            device.connectGatt(backoff.context, false, this, BluetoothDevice.TRANSPORT_LE)
        }.getOrNull() ?: return GattReadOutcome(ReadFailed, "connectGatt")
        gatt = opened
        if (!connectedState.receive()) {
            return GattReadOutcome(ReadFailed, "connect")
        }

        step = "discover"
        // A false return, a missing handle or an exception all fail before servicesState is
        // awaited.
        if (runCatching { gatt?.discoverServices() }.getOrNull() != true) {
            return GattReadOutcome(ReadFailed, "discover")
        }
        if (!servicesState.receive()) {
            return GattReadOutcome(ReadFailed, "discover")
        }

        val services = runCatching { gatt?.services }.getOrNull() ?: emptyList()
        if (services.none { it.uuid == GattUuids.SERVICE }) {
            return GattReadOutcome(ReadInvalid, "service")
        }
        // Takes the first characteristic of the first matching service that has any; matching
        // services with no characteristics are skipped.
        val characteristic = services.asSequence()
            .filter { it.uuid == GattUuids.SERVICE }
            .mapNotNull { it.characteristics.firstOrNull() }
            .firstOrNull()
            ?: return GattReadOutcome(ReadInvalid, "characteristic")

        step = "read"
        if (runCatching { gatt?.readCharacteristic(characteristic) }.getOrNull() != true) {
            return GattReadOutcome(ReadFailed, "read")
        }
        val value = valueState.receive() ?: return GattReadOutcome(ReadFailed, "read")
        // A blinded value is rejected before parsing, and a null from parsePayload marks the value
        // invalid.
        if (ProtocolUtils.isBlinded(value)) {
            return GattReadOutcome(ReadInvalid, "malformed-blinded")
        }
        val payload = ProtocolUtils.parsePayload(value)
            ?: return GattReadOutcome(ReadInvalid, "value")
        return GattReadOutcome(ReadSuccess(payload), null)
    }

    fun closeGatt() {
        // Clearing the handle first makes a second call return at once; each teardown call is
        // wrapped so a failing disconnect still lets close run.
        val g = gatt ?: return
        gatt = null
        try { g.disconnect() } catch (_: Throwable) { }
        try { g.close() } catch (_: Throwable) { }
    }
}
