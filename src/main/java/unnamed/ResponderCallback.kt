package unnamed

import android.net.ConnectivityManager
import android.net.Network
import java.net.ServerSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The publishing side's data path: while the network is up, each socket that a subscriber opens on
 * [socket] is read for its HELLO and joins the transport as an inbound link.
 */
class ResponderCallback(
    private val transport: WifiAwareTransport,
    private val socket: ServerSocket,
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        if (transport.responderWatchJob?.isActive == true) return
        transport.responderWatchJob = transport.scope.launch(Dispatchers.IO) {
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
        transport.responderWatchJob = null
    }
}
