package unnamed

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.ProducerScope

/** Follows the system's default network: each new one goes to [onDefault], each lost one to [onLost]. */
class DefaultNetworkCallback(
    private val onDefault: (Network) -> Unit,
    private val onLost: (Network) -> Unit = {},
) : ConnectivityManager.NetworkCallback() {
    /** NetworkMonitor's form: each change offers whether a default network is up. */
    constructor(scope: ProducerScope<Boolean>, monitor: NetworkMonitor) :
        this({ scope.trySend(monitor.currentState()) }, { scope.trySend(monitor.currentState()) })

    override fun onAvailable(network: Network) = onDefault(network)

    override fun onLost(network: Network) = onLost.invoke(network)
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
