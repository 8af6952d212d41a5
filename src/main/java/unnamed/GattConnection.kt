/*
 * Manages one Bluetooth GATT link to a device. connectLoop opens the connection, waits for the
 * callback to report it up, then takes queued PendingCall items one at a time, applying each
 * request's connection priority and MTU before completing its waiter. State shared with other code
 * sits in volatile fields and conflated channels that keep only the newest value. Whatever way the
 * loop ends, its finally block closes the queue, releases the remaining waiters, disconnects and
 * closes the gatt, and reports the outcome.
 */
package unnamed

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.CompletableDeferred

class GattConnection(
    val context: Context,
    val device: BluetoothDevice,
    val address: String,
    val scope: CoroutineScope,
    val enabled: () -> Boolean,
    val timeout: () -> Long,
    configurator: Function2<Any?, Any?, Any?> = DependencyFactory(5),
    val onClosed: (Boolean) -> Unit,
    val clockHolder: (() -> Unit)? = null,
    tag: String)
{
    private companion object

    /**
     * Unlimited capacity means enqueuing never suspends; connectLoop's for loop keeps consuming
     * until the channel is closed or the coroutine is cancelled.
     */
    val pendingCalls: Channel<PendingCall> = Channel(Channel.UNLIMITED);
    val dispatchers: CompletableDeferred<Any?> = un7.c();
    val mtuChannel: Channel<Int> = Channel(Channel.CONFLATED);
    val priorityChannel: Channel<Int> = Channel(Channel.CONFLATED);
    val writeChannel: Channel<Int> = Channel(Channel.CONFLATED);
    val notifyChannel: Channel<Int> = Channel(Channel.CONFLATED);
    val callback: GattCallback;
    var job: Job? = null;
    @Volatile var gatt: BluetoothGatt? = null;
    @Volatile var connected: Boolean = false;
    @Volatile var closing: Boolean = false;
    @Volatile var released: Boolean = false;
    @Volatile var stopped: Boolean = false;
    @Volatile var sendFlow: ByteSink? = null;
    @Volatile var receiveFlow: ByteSink? = null;
    @Volatile var deliveryCounters: DeliveryCounters? = null;
    @Volatile var priorityValue: Int? = null;
    @Volatile var writeValue: Int? = null;
    @Volatile var mtuValue: Int? = null;

    init {
        this.callback = GattCallback(this, configurator);
    }

    suspend fun requestMtu(gatt: BluetoothGatt, mtu: Int) {
        // Drops any value left from an earlier request so a later receive sees only this request's
        // result.
        mtuChannel.tryReceive();
        mtuValue = mtu;
        val ok: Boolean = runCatching { gatt.requestMtu(mtu) }.getOrDefault(false)
    }

    suspend fun requestPriority(gatt: BluetoothGatt, priority: PowerMode2) {
        // Maps by ordinal, so the order of the PowerMode2 constants must stay high, balanced, low
        // power; an unmapped constant throws.
        val value = when (priority.ordinal) {
            0 -> BluetoothGatt.CONNECTION_PRIORITY_HIGH
            1 -> BluetoothGatt.CONNECTION_PRIORITY_BALANCED
            2 -> BluetoothGatt.CONNECTION_PRIORITY_LOW_POWER
            else -> throw NoWhenBranchMatchedException()
        }
        priorityChannel.tryReceive();
        val success: Boolean = runCatching { gatt.requestConnectionPriority(value) }.getOrDefault(false)
        priority.name
    }

    fun startCloseJob(gatt: BluetoothGatt) {
        scope.launch(Dispatchers.IO) {
            runCatching { gatt.close() }
        }
    }

    /**
     * True only when neither released nor closing is set and no job is active; a null job counts
     * as open.
     */
    fun isOpen(): Boolean = if (!released && !closing) {
        val current = job
        !(current != null && current.isActive)
    } else false

    suspend fun connectLoop() {
        var established = false
        try {
            if (enabled()) {
                val timeoutMs = timeout()
                // Direct connect (autoConnect false) with transport value 2, Android's
                // TRANSPORT_LE; a throwing call becomes null and skips straight to cleanup.
                val g = runCatching { device.connectGatt(context, false, callback, 2) }.getOrNull()
                if (g != null) {
                    gatt = g
                    // Waits at most 2000 ms; a timeout gives null and anything other than true
                    // leaves established false.
                    val ready = withTimeoutOrNull(2000L) { callback.awaitConnected() }
                    if (ready == true) {
                        connected = true
                        established = true
                        device.address
                        timeout()
                        for (item in pendingCalls) {
                            // Once closing is set, items are still completed but not dispatched,
                            // so their callers do not hang.
                            if (!closing) {
                                dispatchRequest(g, item.request)
                            }
                            item.completion.complete(Unit)
                        }
                    }
                }
            }
        } finally {
            // Taken before gatt is cleared below; it decides whether clockHolder may replace
            // onClosed.
            val hadGatt = gatt != null

            connected = false
            // Closed before draining so nothing can be queued after the drain loop finishes.
            pendingCalls.close()
            // Release callers still waiting on requests left in the queue.
            while (true) {
                val item = pendingCalls.tryReceive().getOrNull() ?: break
                item.completion.complete(Unit)
            }

            stopped = true
            val p = gatt
            if (p != null) {
                try {
                    p.disconnect()
                } catch (ignored: Throwable) {
                }

                try {
                    p.close()
                } catch (ignored: Throwable) {
                }

                // A link that never became ready gets an extra close on the IO dispatcher.
                if (!established) {
                    startCloseJob(p)
                }
            }

            gatt = null

            // A released connection reports nothing; otherwise, if no gatt was ever created and
            // clockHolder is set, it runs instead of onClosed.
            if (!released) {
                if (!hadGatt) {
                    val h = clockHolder
                    if (h != null) {
                        h()
                    } else {
                        onClosed(established)
                    }
                } else {
                    onClosed(established)
                }
            }
        }
    }

    /**
     * Only mode 0 replaces sendFlow and receiveFlow; every call posts mode to notifyChannel, which
     * keeps only the newest value.
     */
    fun setLevels(notifyValue: Int, writeValue: Int, mode: Int) {
        if (mode == 0) {
            sendFlow = ByteSinks.of(notifyValue)
            receiveFlow = ByteSinks.of(writeValue)
        }
        val sinkA = ByteSinks.of(notifyValue)
        val sinkB = ByteSinks.of(writeValue)
        sinkA.toString()
        sinkB.toString()
        notifyChannel.trySend(mode)
    }

    /**
     * Priority is applied before MTU; a null field skips that step.
     */
    suspend fun dispatchRequest(gatt: BluetoothGatt, request: GattRequest) {
        val priority = request.priority
        if (priority != null) {
            requestPriority(gatt, priority)
        }
        val number = request.mtu
        if (number != null) {
            requestMtu(gatt, number.toInt())
        }
    }
}
