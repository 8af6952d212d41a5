package unnamed

import android.net.ConnectivityManager
import android.net.Network
import java.net.ServerSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The publishing side's data path: while the network is up, each socket that a subscriber opens on
 * [socket] is read for its HELLO and joins the transport as an inbound link.
 */
class ResponderCallback(
    private val transport: WifiAwareTransport,
    private val socket: ServerSocket,
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        val previous = transport.responderWatchJob
        if (previous?.isActive == true) return
        transport.responderWatchJob = transport.scope.launch(Dispatchers.IO) {
            withContext(NonCancellable) { previous?.join() }
            while (!socket.isClosed) {
                val accepted = runCatching { socket.accept() }.getOrNull() ?: break
                val link = L2capConnection(accepted)
                val (peerId, wire) = link.readHello() ?: continue
                transport.addPeer(peerId, wire, link, null)
            }
        }
    }

    override fun onLost(network: Network) {
        transport.responderWatchJob?.cancel()
    }
}
