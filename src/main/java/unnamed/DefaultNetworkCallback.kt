package unnamed

import android.net.ConnectivityManager
import android.net.Network

/** Follows the system's default network: each new one goes to [onDefault]. */
class DefaultNetworkCallback(private val onDefault: (Network) -> Unit) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) = onDefault(network)
}

/** A registered [DefaultNetworkCallback]: close() unregisters it, once. */
class DefaultNetworkRegistration(
    val resolver: NetworkAdapterResolver,
    private val connectivityManager: ConnectivityManager,
    private val callback: DefaultNetworkCallback,
) : AutoCloseable {
    private var closed = false

    override fun close() {
        synchronized(this) {
            if (closed) return
            closed = true
        }
        runCatching { connectivityManager.unregisterNetworkCallback(callback) }
    }
}
