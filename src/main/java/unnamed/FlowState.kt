package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import java.net.Socket

/**
 * One file transfer that FileTransferManager runs: its published state, when it began, the file
 * it sends (null when receiving), and the live parts of the Wi-Fi Direct link.
 */
class FlowState(
    @Volatile var state: TransferInfo,
    val createdAt: Long,
    val sourceUri: String?,
) {
    var task: Job? = null
    var keepAlive: android.net.wifi.WifiManager.WifiLock? = null
    var socket: Socket? = null
    var group: GroupCredentials? = null
    var key: ByteArray? = null
    var port: Int = 0
    @Volatile
    var progress: Long = 0L

    /** Completed once the sender's group details (phase 5) have arrived. */
    val connected = CompletableDeferred<Unit>()
}
