package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.net.wifi.p2p.WifiP2pConfig
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import android.os.Looper
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.SocketTimeoutException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The Wi-Fi Direct side of FileTransferManager: the sender hosts a group under the credentials it
 * sent in the phase 5 payload and serves the file on the agreed port; the receiver joins that group
 * and learns the owner's address. Times are TransferTimings' (groupUp 15 s, hostWindow 90 s).
 */
class P2pController(context: Context, private val transport: MeshTransport) {
    private val context: Context = context.applicationContext ?: context
    private val manager: WifiP2pManager? = this.context.getSystemService(WifiP2pManager::class.java)
    // The framework's channel, through which the group's connection info is asked (and a test answers as the framework).
    val channel: WifiP2pManager.Channel? by lazy { manager?.initialize(this.context, Looper.getMainLooper(), null) }

    /** Why no transfer can run on this phone now, or null when Wi-Fi Direct is there. */
    fun unavailableReason(): TransferOutcome? {
        val hasFeature = context.packageManager.hasSystemFeature(PackageManager.FEATURE_WIFI_DIRECT)
        return if (manager == null || !hasFeature || channel == null) TransferOutcome.NoWifiDirect else null
    }

    // Runs one WifiP2pManager action and waits for its listener; a failure becomes GroupConnectException.
    private suspend fun perform(name: String, action: (WifiP2pManager, WifiP2pManager.Channel, WifiP2pManager.ActionListener) -> Unit) {
        val manager = manager ?: throw GroupConnectException("$name failed: no Wi-Fi Direct", TransferOutcome.NoWifiDirect)
        val channel = channel ?: throw GroupConnectException("$name failed: no Wi-Fi Direct", TransferOutcome.NoWifiDirect)
        suspendCancellableCoroutine { continuation ->
            action(manager, channel, object : WifiP2pManager.ActionListener {
                override fun onSuccess() {
                    if (continuation.isActive) continuation.resume(Unit)
                }

                override fun onFailure(reason: Int) {
                    // A busy framework is reported as a hotspot in use.
                    val outcome = if (reason == WifiP2pManager.BUSY) TransferOutcome.Hotspot else TransferOutcome.NoWifiDirect
                    if (continuation.isActive) continuation.resumeWithException(GroupConnectException("$name failed: $reason", outcome))
                }
            })
        }
    }

    private suspend fun connectionInfo(): WifiP2pInfo? {
        val manager = manager ?: return null
        val channel = channel ?: return null
        return suspendCancellableCoroutine { continuation ->
            manager.requestConnectionInfo(channel) { info -> if (continuation.isActive) continuation.resume(info) }
        }
    }

    // Waits until this phone is in a formed group, polling the framework each half second.
    private suspend fun awaitGroup(timeoutMs: Long): WifiP2pInfo? = withTimeoutOrNull(timeoutMs) {
        while (true) {
            val info = connectionInfo()
            if (info != null && info.groupFormed && (info.isGroupOwner || info.groupOwnerAddress != null)) return@withTimeoutOrNull info
            delay(500L)
        }
        @Suppress("UNREACHABLE_CODE")
        null
    }

    private fun config(credentials: GroupCredentials): WifiP2pConfig =
        WifiP2pConfig.Builder().setNetworkName(credentials.ssid).setPassphrase(credentials.passphrase).build()

    /**
     * Hosts the group and sends the session's file to the receiver that connects on its port, handing
     * each count of bytes sent to [published] as the session's progress. Returns null on success or the failure status FileTransferManager records (7: the file could
     * not be read).
     */
    suspend fun hostTransfer(session: FlowState, published: () -> Unit): Int? {
        val credentials = checkNotNull(session.group)
        val key = checkNotNull(session.key)
        val source = session.sourceUri ?: return 7
        perform("createGroup") { manager, channel, listener -> manager.createGroup(channel, config(credentials), listener) }
        try {
            awaitGroup(15000L) ?: throw GroupConnectException("group did not come up", TransferOutcome.NoWifiDirect)
            ServerSocket().use { server ->
                server.reuseAddress = true
                server.bind(InetSocketAddress(session.port))
                server.soTimeout = 90000
                val socket = try {
                    server.accept()
                } catch (e: SocketTimeoutException) {
                    throw TransferTimeoutException()
                }
                session.socket = socket
                socket.soTimeout = 30000
                val input = context.contentResolver.openInputStream(Uri.parse(source)) ?: return 7
                input.use {
                    TransferCodec.send(session.state.size, { sent -> session.progress = sent; published() }, it, socket.getOutputStream(), session.state.id, key)
                }
                // The receiver closes its end once it has the whole file.
                socket.getInputStream().read()
                return null
            }
        } finally {
            runCatching { perform("removeGroup") { manager, channel, listener -> manager.removeGroup(channel, listener) } }
        }
    }

    /** Joins the sender's group within [timeoutMs] and returns its connection info (owner address). */
    suspend fun joinGroup(credentials: GroupCredentials, timeoutMs: Long): WifiP2pInfo {
        perform("connect") { manager, channel, listener -> manager.connect(channel, config(credentials), listener) }
        return awaitGroup(timeoutMs) ?: throw GroupConnectException("could not join ${credentials.ssid}", TransferOutcome.NoWifiDirect)
    }
}
