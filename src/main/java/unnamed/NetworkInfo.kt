package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.net.DatagramSocket

/** The device's default network as direct links use it: a UDP socket on it, and its kind. */
class NetworkInfo(context: Context) {
    private val connectivity: ConnectivityManager? = context.getSystemService(ConnectivityManager::class.java)

    /** A UDP socket on a free port, bound to the default network; null when none can be opened. */
    fun openSocket(): UdpSocket? {
        val socket = runCatching { DatagramSocket(0) }.getOrNull() ?: return null
        val network = connectivity?.activeNetwork
        if (network != null) runCatching { network.bindSocket(socket) }
        return UdpSocket(socket, network, connectivity)
    }

    /** The default network's kind as the link signal carries it: 1 Wi-Fi, 2 cellular, 0 other or none. */
    fun networkType(): Int {
        val network = connectivity?.activeNetwork ?: return 0
        val capabilities = connectivity.getNetworkCapabilities(network) ?: return 0
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 1
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 2
            else -> 0
        }
    }
}
