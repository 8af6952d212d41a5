package unnamed

import android.bluetooth.BluetoothSocket
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay

class ConnectWatchdog(
    private val watchdogArmed: AtomicBoolean,
    private val listener: BluetoothMeshTransport,
    private val address: String,
    private val timeoutMs: Long,
    private val socket: BluetoothSocket,
) {
    suspend fun run() {
        // The wait is fixed at 12 s; timeoutMs is the connect's start, from which the failure reports its duration.
        delay(12_000L)
        // Whoever sets the flag first reports. If the flag is already set, no failure is reported,
        // but the socket is still closed.
        if (watchdogArmed.compareAndSet(false, true)) {
            listener.onConnectFailed(
                address,
                ConnectFailure.TIMEOUT,
                started = timeoutMs,
                TimeoutException("connect watchdog 12000ms"),
            )
        }
        // Closing failures are ignored; the socket is closed on every path.
        runCatching { socket.close() }
    }
}
