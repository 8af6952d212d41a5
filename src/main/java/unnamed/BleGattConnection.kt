/*
 * Keeps one Bluetooth LE GATT link to a device. startRssiLoop runs connectGatt on the IO
 * dispatcher. connectGatt opens the link, waits for a first connectSignal, then loops: when
 * autoConnect is set it asks rssiFilter which PHY to request, then waits and polls RSSI. pollRssi
 * smooths each reading into rssiFilter and moves stateMachine between ON (weak-link mode) and OFF,
 * and onPhyChanged records PHY results. Changes to rssiFilter and stateMachine happen inside
 * synchronized blocks on those objects, the flags are volatile, and the finally block of
 * connectGatt always disconnects and closes the stored gatt.
 */
package unnamed

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.content.Context
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class BleGattConnection(
    private val context: Context,
    private val device: BluetoothDevice,
    private val address: String,
    private val autoConnect: Boolean,
    private val scope: CoroutineScope,
    private val bluetoothEnabled: BluetoothEnabledSource,
    private val appContainer: AppContainer,
    private val logger: ConnectionLogger,
    private val reconnectPolicy: ReconnectPolicy,
    private val onConnected: ConnectionCallback,
    private val onDisconnected: ConnectionCallback,
    onReconnectNeeded: GattEventListener?,
) {
    /**
     * Holds the smoothed RSSI, the current PHY, the pending PHY request and the change counters;
     * every read-modify-write of its fields here happens under synchronized(rssiFilter).
     */
    private val rssiFilter = RssiFilter(logger)
    private val stateMachine = ConnectionStateMachine(logger)

    /**
     * Conflated, so several requestReconnect calls before one receive collapse into a single
     * wake-up. The first receive counts as the link coming up, and later ones cut a poll wait
     * short.
     */
    private val connectSignal = Channel<Unit>(Channel.CONFLATED)
    /**
     * Conflated, so at most the latest RSSI value waits here.
     */
    private val rssiSignal = Channel<Int>(Channel.CONFLATED)
    val stateFlow = CompletableDeferred<ConnectionState?>()

    private val gattCallback = GattCallbackRelay(
        connection = this,
        reconnectCallback = onReconnectNeeded,
    )

    private var job: Job? = null

    @Volatile
    var gatt: BluetoothGatt? = null

    @Volatile
    var connecting: Boolean = false

    @Volatile
    var disconnectRequested: Boolean = false

    @Volatile
    var reconnecting: Boolean = false

    @Volatile
    var closed: Boolean = false

    @Volatile
    var connectedAtMillis: Long? = null

    val connectedTime: Long?
        get() = connectedAtMillis

    @SuppressLint("MissingPermission")
    fun requestPhy(gatt: BluetoothGatt, phy: Int, phyOptions: Int) {
        rssiFilter.currentRssi()
        appContainer.bluetooth.phySettings.current()
        try {
            // The same PHY mask is requested for both transmit and receive, and any exception is
            // swallowed.
            gatt.setPreferredPhy(phy, phy, phyOptions)
        } catch (ignore: Throwable) {
        }
    }

    fun cancelJob() {
        job?.cancel()
    }

    /**
     * True only while the poll loop is running and weak-link mode is on.
     */
    fun isReady(): Boolean = connecting && synchronized(stateMachine) { stateMachine.active }

    fun applyState(rz: ConnectionState?) {
        rssiFilter.currentRssi()
        when (rz) {
            null -> Unit
            ConnectionState.ON -> {
                monotonicClock()
                synchronized(stateMachine) {
                }
                synchronized(stateMachine) {
                }
            }
            ConnectionState.OFF -> Unit
        }
    }

    @SuppressLint("MissingPermission")
    suspend fun connectGatt() {
        try {
            if (!bluetoothEnabled.isEnabled()) {
                return
            }

            val attempt = runCatching {
                device.connectGatt(
                    context,
                    false,
                    gattCallback,
                    BluetoothDevice.TRANSPORT_LE,
                )
            }
            // A thrown exception or a null result ends the attempt before gatt is assigned.
            val newGatt = attempt.getOrNull() ?: return

            gatt = newGatt
            // Give the link two seconds to come up.
            val connected = withTimeoutOrNull(2000L) {
                connectSignal.receive()
                true
            }
            if (connected != true) {
                return
            }
            // Set only after the first signal, so isReady and snapshots report connecting only for
            // a live loop.
            connecting = true
            try {
                newGatt.readPhy()
            } catch (ignore: Throwable) {
            }

            // Exits on cancellation or disconnectRequested. Cancellation takes effect at the
            // suspending waits below.
            while (coroutineContext.isActive && !disconnectRequested) {
                if (autoConnect) {
                    // Ordinal 1 requests coded PHY with S8, 2 requests 1M, 3 allows 1M or 2M, and
                    // 4 calls onConnected. Any other ordinal does nothing this round.
                    when (rssiFilter.nextPhyAction(appContainer.bluetooth.phySettings, monotonicClock()).ordinal) {
                        1 -> requestPhy(newGatt, BluetoothDevice.PHY_LE_CODED_MASK, BluetoothDevice.PHY_OPTION_S8)
                        2 -> requestPhy(newGatt, BluetoothDevice.PHY_LE_1M_MASK, BluetoothDevice.PHY_OPTION_NO_PREFERRED)
                        3 -> requestPhy(
                            newGatt,
                            BluetoothDevice.PHY_LE_1M_MASK or BluetoothDevice.PHY_LE_2M_MASK,
                            BluetoothDevice.PHY_OPTION_NO_PREFERRED,
                        )
                        4 -> {
                            rssiFilter.currentPhy()
                            onConnected()
                        }
                    }
                }
                // Poll more often while the signal is weak.
                val pollIntervalMillis = synchronized(rssiFilter) {
                    rssiFilter.logger.isDebugEnabled()
                    val average = rssiFilter.averageRssi
                    // For example, an average of -80 gives a 2000 ms wait, while -70 or no average
                    // yet gives 5000 ms.
                    if (average != null && average <= -75.0) 2000L else 5000L
                }
                // A requestReconnect ends the wait early. A timeout just returns null and the loop
                // goes on to poll.
                withTimeoutOrNull(pollIntervalMillis) {
                    connectSignal.receive()
                }
                if (!disconnectRequested) {
                    pollRssi(newGatt)
                }
            }
        } finally {
            // Runs on every exit path, including the early returns, so the flags are reset and the
            // link is released whatever happened.
            closed = true
            connecting = false
            val currentGatt = gatt
            if (currentGatt != null) {
                try {
                    currentGatt.disconnect()
                } catch (ignore: Throwable) {
                }
                try {
                    currentGatt.close()
                } catch (ignore: Throwable) {
                }
            }
            // Cleared after close, so later calls see no usable link.
            gatt = null
        }
    }

    /**
     * rxPhy is compared with GATT_SUCCESS and serves as the acceptance status, while txPhy is
     * mapped by fromMeasurementCode into the resulting speed.
     */
    fun onPhyChanged(txPhy: Int, rxPhy: Int, shouldRecurse: Boolean) {
        rssiFilter.currentPhy()
        val wasRejected = synchronized(rssiFilter) {
            rssiFilter.phyRequestRejected
        }
        val generation = synchronized(rssiFilter) {
            rssiFilter.generation
        }
        rssiFilter.timeOnCurrentPhyMillis()
        val speed = fromMeasurementCode(txPhy)
        val accepted = rxPhy == BluetoothGatt.GATT_SUCCESS
        val now = monotonicClock()

        var changed = false
        synchronized(rssiFilter) {
            rssiFilter.requestedPhys?.let { requestedPhy ->
                rssiFilter.requestedPhys = null
                // A pending request is consumed here. It is flagged rejected if the status failed
                // or the resulting speed is not in the requested set.
                if (!accepted || speed !in requestedPhy) {
                    rssiFilter.phyRequestRejected = true
                }
            }
            // A change counts only when the result is accepted, the speed differs from the
            // recorded one, and a PHY was already known. So the first report after UNKNOWN only
            // records the speed.
            changed = accepted && speed != rssiFilter.phy && rssiFilter.phy != ByteSink.UNKNOWN
            if (changed) {
                // Entering CODED marks its start time and leaving CODED stamps the exit. Either
                // way the weak counter and the slow and fast timers restart for the new PHY.
                if (speed == ByteSink.CODED) {
                    rssiFilter.markCodedStart(now)
                } else if (rssiFilter.phy == ByteSink.CODED) {
                    rssiFilter.codedExitAt = now
                }
                rssiFilter.phyChangeCount++
                rssiFilter.lastPhyChangeAt = now
                rssiFilter.weakSampleCount = 0
                rssiFilter.slowSince = null
                rssiFilter.fastSince = null
            }
            if (accepted) {
                rssiFilter.phy = speed
            }
        }

        if (changed) {
            rssiFilter.currentPhy()
            rssiFilter.currentRssi()
            appContainer.bluetooth.phySettings.current()
            rssiFilter.timeOnCurrentPhyMillis()
            val currentGeneration = synchronized(rssiFilter) {
                rssiFilter.generation
            }
            if (currentGeneration != generation) {
                synchronized(rssiFilter) {
                }
            }
            // Tells reconnectPolicy whether the link is now on coded PHY.
            reconnectPolicy.setCodedPhy(rssiFilter.currentPhy() == ByteSink.CODED)
        } else if (!shouldRecurse) {
            rssiFilter.currentPhy()
        }

        val isRejected = synchronized(rssiFilter) {
            rssiFilter.phyRequestRejected
        }
        // onConnected fires only when this call turned the rejection flag from false to true.
        if (isRejected && !wasRejected) {
            fromMeasurementCode(txPhy)
            onConnected()
        }
        // Called on every PHY update, whatever the outcome.
        onDisconnected()
    }

    /**
     * Counts consecutive missed readings; a successful pollRssi resets failureCount to 0. For
     * example, failures 1 and 2 change nothing, and the third turns weak-link mode ON if it was
     * off.
     */
    fun onConnectFailed() {
        var transition: ConnectionState? = null
        synchronized(stateMachine) {
            val failures = ++stateMachine.failureCount
            // A miss also breaks any recovery streak, so the 10-second exit timer in pollRssi
            // starts over.
            stateMachine.recoverySince = null
            if (!stateMachine.active) {
                stateMachine.logger.isDebugEnabled()
                // Three missed readings in a row switch the weak-link mode on.
                if (failures >= 3) {
                    stateMachine.active = true
                    stateMachine.recoverySince = null
                    transition = ConnectionState.ON
                }
            }
        }
        synchronized(stateMachine) {
        }
        applyState(transition)
    }

    fun requestReconnect() {
        // trySend never suspends, and on a conflated channel repeated calls merge.
        connectSignal.trySend(Unit)
    }

    @SuppressLint("MissingPermission")
    suspend fun pollRssi(gatt: BluetoothGatt) {
        // Drop a stale reading before asking for a new one.
        rssiSignal.tryReceive()
        // If the read cannot start (false or an exception), rawRssi stays null and the poll counts
        // as a failure.
        val readStarted = runCatching {
            gatt.readRemoteRssi()
        }.getOrNull()
        val rawRssi: Int? = if (readStarted == true) {
            withTimeoutOrNull(1000L) {
                rssiSignal.receive()
            }
        } else {
            null
        }
        // A disconnect request made during the wait drops the reading without touching any state.
        if (disconnectRequested) return

        // Int.MIN_VALUE is treated like a missing reading.
        if (rawRssi == null || rawRssi == Int.MIN_VALUE) {
            onConnectFailed()
            return
        }

        val sampleTime = monotonicClock()
        val speedChange = synchronized(rssiFilter) {
            rssiFilter.logger.isDebugEnabled()
            val before = when {
                rssiFilter.fastSince != null -> SpeedMode.FAST
                rssiFilter.slowSince != null -> SpeedMode.SLOW
                else -> SpeedMode.NONE
            }
            // Exponential smoothing with equal weight for the old value and the new sample.
            val previous = rssiFilter.averageRssi
            // For example, a previous average of -80 and a sample of -70 give -75. The first
            // sample is used as it is.
            val smoothed = if (previous != null) 0.5 * previous + rawRssi * 0.5 else rawRssi.toDouble()
            rssiFilter.averageRssi = smoothed
            // The weak count grows while the smoothed value is <= -82. slowSince and fastSince
            // keep their earliest time while the value stays >= -72 or >= -62, and are cleared
            // otherwise. A value of -65 sets slowSince but clears fastSince.
            rssiFilter.weakSampleCount = if (smoothed <= -82.0) rssiFilter.weakSampleCount + 1 else 0
            rssiFilter.slowSince = if (smoothed >= -72.0) rssiFilter.slowSince ?: sampleTime else null
            val fast = if (smoothed >= -62.0) rssiFilter.fastSince ?: sampleTime else null
            rssiFilter.fastSince = fast
            val after = when {
                fast != null -> SpeedMode.FAST
                rssiFilter.slowSince != null -> SpeedMode.SLOW
                else -> SpeedMode.NONE
            }
            // Null when the FAST/SLOW/NONE mode did not change with this sample.
            if (after == before) null else after
        }

        // Falls back to the raw sample when the filter has no value.
        val filteredRaw = rssiFilter.currentRssi() ?: rawRssi.toDouble()
        if (speedChange != null && rssiFilter.currentPhy() == ByteSink.CODED) {
            speedChange.name.lowercase(Locale.ROOT)
        }
        logger.isDebugEnabled()

        var transition: ConnectionState? = null
        synchronized(stateMachine) {
            stateMachine.logger.isDebugEnabled()
            stateMachine.failureCount = 0
            // The recovery timer starts at the first reading >= -90 and keeps that start time. A
            // weaker reading clears it.
            val recoverySince = if (filteredRaw >= -90.0) stateMachine.recoverySince ?: sampleTime else null
            stateMachine.recoverySince = recoverySince
            if (!stateMachine.active) {
                // Hysteresis: weak-link mode turns on at <= -95, but turns off only after readings
                // stay >= -90 for 10000 ms. For example, readings of -85 from t=0 switch it OFF at
                // the sample taken at t=10000.
                if (filteredRaw <= -95.0) {
                    stateMachine.active = true
                    stateMachine.recoverySince = null
                    transition = ConnectionState.ON
                }
            } else if (recoverySince != null && sampleTime - recoverySince >= 10000L) {
                // Leave weak-link mode after ten seconds of usable signal.
                stateMachine.active = false
                transition = ConnectionState.OFF
            }
        }
        applyState(transition)
    }

    fun startRssiLoop() {
        // Overwrites job without cancelling a loop that is already running.
        job = scope.launch(Dispatchers.IO) {
            connectGatt()
        }
    }

    /**
     * Each field is read separately, some under their own lock, so the values may come from
     * slightly different moments.
     */
    fun getSnapshot(): ConnectionSnapshot = ConnectionSnapshot(
        address = address,
        phy = rssiFilter.currentPhy(),
        rssi = rssiFilter.currentRssi()?.toInt(),
        isAutoReconnect = autoConnect,
        isConnecting = connecting,
        phyChangeCount = synchronized(rssiFilter) { rssiFilter.phyChangeCount },
        codedRecoveryPending = synchronized(rssiFilter) { rssiFilter.phyRequestRejected },
        hasStateSnapshot = isReady(),
    )

    private companion object
}
