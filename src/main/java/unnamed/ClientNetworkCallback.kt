package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.wifi.aware.WifiAwareNetworkInfo
import android.util.Log
import app.valtalio.knit.mesh.protocol.Protocol
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The dialling side of a Wi-Fi Aware data path: once the network shows the responder's address and
 * port, a socket is opened over it, this node's HELLO goes first and the link joins the transport.
 * A request that fails or is refused counts as a timeout for the peer's backoff.
 */
class ClientNetworkCallback(
    private val settled: AtomicBoolean,
    private val transport: WifiAwareTransport,
    private val peerId: String,
    private val wire: Protocol.PeerWire,
    private val callbackRef: Ref.ObjectRef<ConnectivityManager.NetworkCallback>,
    private val requestedAtMs: Long,
) : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        val info = capabilities.transportInfo as? WifiAwareNetworkInfo ?: return
        val address = info.peerIpv6Addr ?: return
        if (!settled.compareAndSet(false, true)) return
        transport.scope.launch(Dispatchers.IO) {
            val link = runCatching {
                val socket = network.socketFactory.createSocket(address, info.port)
                try {
                    L2capConnection(socket)
                        .also { it.writeHello(Protocol.advertise(transport.localNodeId)) }
                } catch (e: Throwable) {
                    runCatching { socket.close() }
                    throw e
                }
            }.getOrElse { error ->
                Log.w("WifiAwareTransport", "data path to $peerId failed to open", error)
                transport.releaseConnection(peerId, callbackRef.element, true)
                return@launch
            }
            Log.d("WifiAwareTransport", "data path to $peerId up in ${android.os.SystemClock.elapsedRealtime() - requestedAtMs}ms")
            transport.addPeer(peerId, wire, link, callbackRef.element)
        }
    }

    override fun onUnavailable() {
        if (settled.compareAndSet(false, true)) {
            transport.releaseConnection(peerId, callbackRef.element, true)
        }
    }

    override fun onLost(network: Network) {
        transport.dropPeer(peerId)
    }
}
