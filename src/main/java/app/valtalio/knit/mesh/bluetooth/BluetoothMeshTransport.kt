/*
 * Turns ring requests into single-byte writes to a peer's ring characteristic over a lazily opened
 * BLE link. requestRing only signals a conflated channel; runRing, started by start, is the one
 * loop that reads it, wakes for the earliest scheduled time, opens the link through
 * findRingCharacteristic and calls ring. Failed links feed a backoff that blocks new attempts.
 * Connection state lives in this coroutine, while each client's priorityState is shared with its
 * GATT callbacks and is only touched under a lock on it.
 */
package app.valtalio.knit.mesh.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothStatusCodes
import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AppContainer
import unnamed.BluetoothEnabledSource
import unnamed.BluetoothMeshConstants
import unnamed.MultiHolder
import unnamed.Payload2
import unnamed.RingCallback
import kotlin.coroutines.coroutineContext

@SuppressLint("MissingPermission")
class BluetoothMeshTransport(
    val context: Context,
    val device: BluetoothDevice,
    private val name: String,
    private val scope: CoroutineScope,
    private val canConnect: BluetoothEnabledSource,
    private val ringer: AppContainer,
    private val startTime: Long,
    val callback: RingCallback,
) {
    /**
     * Conflated, so any number of requests sent before the loop receives collapse into one signal.
     */
    private val requests = Channel<Unit>(Channel.CONFLATED)
    /**
     * first holds the time of the last ring and second the time a deferred ring is due, or null.
     */
    private val throttle = MultiHolder(17, false)
    /**
     * data holds the time of the last failure; count is checked against 3 before any new attempt.
     */
    private val backoff = Payload2(1, false)
    private var client: BleDoorbell? = null
    private var ringCharacteristic: BluetoothGattCharacteristic? = null
    private var job: Job? = null
    private var gaveUp = false
    private var retryAt: Long? = null
    private var deadline: Long? = null

    /**
     * Must be called before requests have any effect; the loop runs on the IO dispatcher.
     */
    fun start() { job = scope.launch(Dispatchers.IO) { runRing() } }
    /**
     * Cancelling ends the loop, and its finally block closes the link.
     */
    fun cancelJob() { job?.cancel() }

    /**
     * Clearing gatt before closing makes later priority requests on this client do nothing; each
     * step is caught so a throwing disconnect still lets close run.
     */
    private fun disconnect() {
        client?.apply {
            gatt?.let {
                gatt = null
                runCatching { it.disconnect() }
                runCatching { it.close() }
            }
        }
        client = null
        ringCharacteristic = null
        // Clearing retryAt keeps the loop from repinning a session that is gone.
        retryAt = null
    }

    /**
     * Returns the cached characteristic, or null while given up, backed off or disabled; otherwise
     * opens a fresh session.
     */
    private suspend fun findRingCharacteristic(): BluetoothGattCharacteristic? {
        val existing = client
        // A dropped link or changed services makes the cached session stale; a dropped link
        // also counts towards the backoff.
        if (existing != null && (existing.connected || existing.serviceChanged)) {
            disconnect()
            if (existing.connected) backoff.recordLong(SystemClock.elapsedRealtime())
        }

        ringCharacteristic?.let { return it }
        if (gaveUp) return null

        val now = SystemClock.elapsedRealtime()
        val nextTry = backoff.data as Long?
        if (backoff.count >= 3 || (nextTry != null && now - nextTry < 60_000) || !canConnect.isEnabled) {
            return null
        }

        // Stored before connecting so disconnect can close a half-open session if any step fails.
        val newClient = BleDoorbell(this).also { client = it }
        val failed = newClient.connectAndDiscover()
        if (failed != null) {
            disconnect()
            backoff.recordLong(SystemClock.elapsedRealtime())
            return null
        }
        // Find the ring characteristic. This is lazy, so it short-circuits after the first match.
        val services = runCatching { newClient.gatt?.services }.getOrNull() ?: emptyList()
        val found = services.asSequence()
            .filter { it.uuid == BluetoothMeshConstants.KNIT_SERVICE_UUID }
            .flatMap { service -> service.characteristics.filter { it.uuid == BluetoothMeshConstants.KNIT_BT_RING_VALUE_UUID } }
            .firstOrNull { it.properties and BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE != 0 }

        when (val target = found) {
            null -> {
                disconnect()
                // Within 10 s of the start, check again once that window ends; past it, give up.
                when {
                    // With startTime 0 and a miss at 4_000, deadline becomes 10_000 and runRing
                    // calls this again then; a miss after that sets gaveUp.
                    SystemClock.elapsedRealtime() - startTime < 10_000 -> {
                        deadline = startTime + 10_000
                    }
                    else -> {
                        gaveUp = true
                        deadline = null
                    }
                }
                return null
            }
            else -> {
                ringCharacteristic = target
                deadline = null
                device.address
                // Until this is set, onConnectionUpdated ignores updates and records no timeout.
                synchronized(newClient.priorityState) { newClient.priorityState.found = true }
                // Optimistic pin window: past it, repin only if priority was actually lost.
                retryAt = SystemClock.elapsedRealtime() + HIGH_PRIORITY_REAPPLY_MS
                requestHighPriority(newClient)
                return target
            }
        }
    }

    private suspend fun runRing() {
        try {
            findRingCharacteristic()
            while (coroutineContext.isActive) {
                // The loop sleeps until the earliest of a deferred ring, a repin check and a
                // rediscovery deadline, or forever when none is set.
                val dueAt = listOfNotNull(throttle.second as Long?, retryAt, deadline).minOrNull()
                val inboundSignal = if (dueAt == null) {
                    requests.receive()
                    true
                } else {
                    val waitMs = (dueAt - SystemClock.elapsedRealtime()).coerceAtLeast(0)
                    // When the due time has passed, waitMs is 0 and the timeout returns null at
                    // once, leaving any pending request in the channel for the next pass.
                    withTimeoutOrNull(waitMs) { requests.receive() } != null
                }
                val now = SystemClock.elapsedRealtime()
                retryAt?.let { dueRetry ->
                    if (now >= dueRetry) {
                        retryAt = null
                        val activeClient = client
                        val needsHighPriority = activeClient?.let { existing ->
                            synchronized(existing.priorityState) {
                                existing.priorityState.found &&
                                    (existing.priorityState.buffer as Int?).let { it == null || it < 5_000 } &&
                                    existing.priorityState.length < 2 &&
                                    run {
                                        existing.priorityState.length++
                                        true
                                    }
                            }
                        } ?: false
                        if (needsHighPriority) activeClient?.let { requestHighPriority(it) }
                    }
                }
                deadline?.let { dueDeadline ->
                    if (now >= dueDeadline) {
                        deadline = null
                        findRingCharacteristic()
                    }
                }
                val shouldRing = when {
                    inboundSignal -> {
                        val last = throttle.first as Long?
                        if (last != null && now - last < 5_000) {
                            // With the last ring at 1_000 and a request at 3_000, the ring is
                            // deferred to 6_000; more requests before then keep that same time.
                            throttle.second = last + 5_000
                            false
                        } else {
                            throttle.first = now
                            throttle.second = null
                            true
                        }
                    }
                    else -> (throttle.second as Long?)?.takeIf { now >= it }?.let {
                        throttle.first = now
                        throttle.second = null
                        true
                    } ?: false
                }
                if (shouldRing) ring()
            }
        } finally {
            disconnect()
        }
    }

    private suspend fun ring() {
        // May reconnect here, so a ring can follow a dropped link without waiting for a deadline.
        val characteristic = findRingCharacteristic() ?: return
        val activeClient = client ?: return
        val written = activeClient.gatt?.let { g ->
            runCatching {
                // From API 33 the write returns a status code; older versions return a boolean and
                // take the value and write type from the characteristic.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    g.writeCharacteristic(
                        characteristic,
                        RING_PAYLOAD,
                        BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE,
                    ) == BluetoothStatusCodes.SUCCESS
                } else {
                    @Suppress("DEPRECATION") run {
                        characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                        characteristic.value = RING_PAYLOAD
                        g.writeCharacteristic(characteristic)
                    }
                }
            }.getOrDefault(false)
        } ?: false
        if (written) {
            // Runs only once the stack accepted the write; with no response there is no delivery
            // confirmation.
            ringer.notifyRing()
            Log.d("BluetoothMeshTransport", "bt ring $name")
        } else {
            // Drop the link so the backoff branch in the find function takes over next time.
            disconnect()
            // Counts the failed write towards the same backoff as failed connections.
            backoff.recordLong(SystemClock.elapsedRealtime())
        }
    }

    /**
     * On a conflated channel this never suspends, so it is callable from any thread.
     */
    fun requestRing() { requests.trySend(Unit) }

    companion object {
        @JvmField
        val RING_PAYLOAD = byteArrayOf(1)

        // The point this priority was optimistically believed to still hold before it's checked.
        private const val HIGH_PRIORITY_REAPPLY_MS = 2_000L

        /**
         * Exceptions are swallowed and the returned result is ignored; GATT callbacks and the loop
         * both call this.
         */
        @JvmStatic
        internal fun requestHighPriority(client: BleDoorbell) {
            runCatching {
                client.gatt?.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH)
            }
        }
    }
}
