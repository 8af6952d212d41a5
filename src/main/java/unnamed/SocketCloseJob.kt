/*
 * Waits five seconds, then closes the Bluetooth socket and discards any close failure; cancelling
 * the coroutine during the wait skips the close.
 */
package unnamed

import android.bluetooth.BluetoothSocket
import kotlinx.coroutines.delay

internal class SocketCloseJob(private val socket: BluetoothSocket) {

    companion object {
        private const val SOCKET_CLOSE_DELAY_MS = 5000L
    }

    suspend fun run() {
        delay(SOCKET_CLOSE_DELAY_MS)
        runCatching { socket.close() }
    }
}
