package unnamed

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothStatusCodes
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Manages a BLE GATT connection with a mesh peer.
 *
 * Handles:
 * - Service discovery and characteristic identification.
 * - MTU negotiation with retries.
 * - Serialized request/response operations completed through the GATT callback.
 * - Counter notifications from the status characteristic.
 */
class BleGattClient {

    /**
     * Written by setGatt and close and read inside operations that may run on other threads.
     */
    @Volatile
    private var gatt: BluetoothGatt? = null
    /**
     * Serializes GATT operations so that only one pendingResult is outstanding at a time.
     */
    private val lock = Mutex()

    // Counter values received from the status characteristic
    private val commands = Channel<Command>(Channel.UNLIMITED)

    // Deferred result for the operation currently holding the lock
    @Volatile
    var pendingResult: CompletableDeferred<GattResult<ByteArray>>? = null

    // Characteristic pointers
    private var dataCharacteristic: BluetoothGattCharacteristic? = null
    private var controlCharacteristic: BluetoothGattCharacteristic? = null
    private var statusCharacteristic: BluetoothGattCharacteristic? = null

    // Deferred for service discovery completion
    var servicesDeferred: CompletableDeferred<Boolean>? = null
    // Deferred for MTU negotiation completion
    var mtuDeferred: CompletableDeferred<Int>? = null
    // Deferred completed by the GATT callback, awaited by readRssi
    var rssiDeferred: CompletableDeferred<Boolean>? = null

    /**
     * Holds this client, so callbacks reach the handlers below for the lifetime of this object.
     */
    private val gattCallback = MeshGattCallback(this)

    fun setGatt(gatt: BluetoothGatt?) {
        this.gatt = gatt
    }

    /**
     * Waits up to [timeoutMs] for [rssiDeferred] to be completed.
     * Returns false on timeout.
     */
    suspend fun readRssi(timeoutMs: Long): Boolean {
        val deferred = CompletableDeferred<Boolean>()
        // Replaces any earlier deferred; a callback for an older request completes the newest one.
        rssiDeferred = deferred

        // A timeout or a false completion both give false, so callers cannot tell them apart.
        return withTimeoutOrNull(timeoutMs) {
            deferred.await()
        } ?: false
    }

    /** Close the GATT connection and the counter channel. */
    fun close() {
        try {
            // Disconnect comes before close so the link is torn down before the handle is
            // released.
            gatt?.disconnect()
            gatt?.close()
        } catch (e: Throwable) {
            // the connection may already be gone
        }
        // Cleared even when disconnect threw, so later operations fail fast instead of using a
        // dead handle.
        gatt = null
        // Pending trySend calls after this fail silently, dropping late counter values.
        commands.close()
    }

    /**
     * Completes the pending operation when a result for the control characteristic arrives:
     * a copy of [value] on success, the status code otherwise.
     */
    fun handleControlResult(characteristic: BluetoothGattCharacteristic, value: ByteArray, status: Int) {
        if (characteristic.uuid == MeshUuid.CONTROL) {
            // complete ignores repeated results, so only the first reply for an operation counts.
            pendingResult?.complete(
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    // Copied because the callback may reuse the buffer after returning.
                    GattResult.Success(Arrays.copyOf(value, value.size))
                } else {
                    GattResult.Error(status)
                }
            )
        }
    }

    /**
     * Start service discovery and wait for its result.
     * Returns false if discovery could not be started or timed out.
     */
    suspend fun discoverServices(timeoutMs: Long): Boolean {
        val deferred = CompletableDeferred<Boolean>()
        // Set before starting discovery so a fast callback cannot arrive before the deferred
        // exists.
        servicesDeferred = deferred

        // A null gatt and a refused start both return false.
        val discovery = gatt?.discoverServices() ?: return false
        if (!discovery) return false

        return withTimeoutOrNull(timeoutMs) {
            deferred.await()
        } ?: false
    }

    fun getGattCallback(): MeshGattCallback = gattCallback

    fun getCommands(): Channel<Command> = commands

    /**
     * Request an MTU of 512 up to three times, waiting 750 ms before the first attempt and
     * 1000 ms before each further one. Stops as soon as at least 128 is negotiated.
     * Returns the last negotiated MTU, or -1.
     */
    suspend fun negotiateMtu(): Int {
        var mtu = -1
        val attempts = 3
        for (attempt in 0 until attempts) {
            // For example three failed attempts wait 750 + 1000 + 1000 ms plus up to 10 s per
            // request.
            delay(if (attempt == 0) 750L else 1000L)
            mtu = requestMtu(512, 10000L)
            if (mtu >= 128) {
                return mtu
            }
        }
        // May be a value below 128 from the last attempt, not only -1.
        return mtu
    }

    /**
     * Forwards little-endian counter values from the status characteristic to the channel.
     * Values shorter than four bytes count as 0.
     */
    fun handleCounterUpdate(characteristic: BluetoothGattCharacteristic, value: ByteArray) {
        if (characteristic.uuid == MeshUuid.STATUS) {
            // Only the first four bytes are read; extra bytes are ignored.
            val counter = if (value.size >= 4) ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN).int else 0
            // The channel is unlimited, so trySend fails only once it has been closed.
            commands.trySend(Command(counter))
        }
    }

    /**
     * Run [operation] while holding the operation mutex and wait for the GATT callback to
     * complete [pendingResult]. Gives an error of -1 if the operation could not be started
     * and [GattResult.Timeout] if no result arrives within [timeoutMs].
     */
    suspend fun runWithLock(timeoutMs: Long, operation: () -> Boolean): GattResult<ByteArray> {
        return lock.withLock {
            val deferred = CompletableDeferred<GattResult<ByteArray>>()
            // Installed before the operation starts so a result delivered during the call is not
            // lost.
            pendingResult = deferred

            if (!operation()) {
                // Cleared on every exit so a late callback cannot complete a deferred from a
                // finished operation.
                pendingResult = null
                return@withLock GattResult.Error(-1)
            }

            val result = withTimeoutOrNull(timeoutMs) {
                deferred.await()
            } ?: GattResult.Timeout
            // The lock is released only after this, so the next operation installs its own
            // deferred.
            pendingResult = null
            result
        }
    }

    /**
     * Reads the control characteristic, waiting up to 30 seconds for the reply.
     */
    suspend fun acquireLock(): GattResult<ByteArray> {
        return runWithLock(30000L) {
            val gatt = gatt
            val characteristic = controlCharacteristic
            // The callback completes the result with the read value, which becomes the payload.
            gatt != null && characteristic != null && gatt.readCharacteristic(characteristic)
        }
    }

    /**
     * Request MTU negotiation with a specific target MTU value.
     * Returns the negotiated MTU or -1 on failure or timeout.
     */
    suspend fun requestMtu(targetMtu: Int, timeoutMs: Long): Int {
        val deferred = CompletableDeferred<Int>()
        // Replaces any earlier deferred, as in readRssi.
        mtuDeferred = deferred

        val result = gatt?.requestMtu(targetMtu) ?: return -1
        if (!result) return -1

        return withTimeoutOrNull(timeoutMs) {
            deferred.await()
        } ?: -1
    }

    /**
     * Look up the mesh service and its three characteristics.
     * Returns true if all of them are present.
     */
    fun discoverCharacteristics(): Boolean {
        val mesh: BluetoothGattService = gatt?.getService(MeshUuid.SERVICE) ?: return false

        dataCharacteristic = mesh.getCharacteristic(MeshUuid.DATA)
        controlCharacteristic = mesh.getCharacteristic(MeshUuid.CONTROL)
        statusCharacteristic = mesh.getCharacteristic(MeshUuid.STATUS)
        // All three lookups run even if one is missing, so a partial service leaves some fields
        // null.
        return dataCharacteristic != null && controlCharacteristic != null && statusCharacteristic != null
    }

    /**
     * Enable notifications on the status characteristic.
     */
    suspend fun subscribeToNotifications(timeoutMs: Long): GattResult<Unit> {
        val result = runWithLock(timeoutMs) {
            val gatt = gatt
            val characteristic = statusCharacteristic
            // The local listener is enabled first; the descriptor write then tells the peer to
            // send notifications.
            if (gatt == null || characteristic == null || !gatt.setCharacteristicNotification(characteristic, true)) {
                false
            } else {
                val descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG_UUID)
                descriptor != null &&
                    gatt.writeDescriptor(descriptor, ENABLE_NOTIFICATION_VALUE) == BluetoothStatusCodes.SUCCESS
            }
        }
        // Only the outcome matters; the descriptor reply carries no payload.
        return unitResult(result)
    }

    /**
     * Write [data] to the data characteristic.
     */
    suspend fun writeData(data: ByteArray, timeoutMs: Long): GattResult<Unit> {
        val result = runWithLock(timeoutMs) {
            val gatt = gatt
            val characteristic = dataCharacteristic
            // Returns true only if the write was queued; completion arrives through the callback.
            gatt != null && characteristic != null &&
                gatt.writeCharacteristic(
                    characteristic,
                    data,
                    BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                ) == BluetoothStatusCodes.SUCCESS
        }
        return unitResult(result)
    }

    /** Drops the payload of a successful result. */
    private fun unitResult(result: GattResult<ByteArray>): GattResult<Unit> {
        return when (result) {
            is GattResult.Success -> GattResult.Success(Unit)
            is GattResult.Error -> result
            // Timeout and Cancelled carry no payload type, so they pass through unchanged.
            GattResult.Timeout -> GattResult.Timeout
            GattResult.Cancelled -> GattResult.Cancelled
        }
    }
}

/** Notification value for CCCD enabling notifications. */
private val ENABLE_NOTIFICATION_VALUE = byteArrayOf(0x01, 0x00)

/** CCCD descriptor UUID for enabling notifications. */
private val CLIENT_CHARACTERISTIC_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
