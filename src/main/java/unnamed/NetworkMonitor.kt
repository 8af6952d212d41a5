package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The device's network as calls, model downloads and sync see it: the default network, whether one is
 * up, its kind and whether it is metered.
 */
class NetworkMonitor(context: Context) {
    @JvmField
    val connectivityManager: ConnectivityManager? = context.getSystemService(ConnectivityManager::class.java)

    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Whether a default network is up, now and at each change (MeshSyncCoroutine's block 0 listens). */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val networkState: Flow<Boolean> =
        callbackFlow(MeshSyncCoroutine(this, null, 0) as suspend ProducerScope<Boolean>.() -> Unit)

    fun activeNetwork(): Network? = connectivityManager?.activeNetwork

    fun currentState(): Boolean = activeNetwork() != null

    /** NONE without a default network; else Wi-Fi (1), cellular (2) or any other kind, as NetworkTypes reads them. */
    fun networkType(): NetworkType {
        val network = activeNetwork() ?: return NetworkType.NONE
        val capabilities = connectivityManager?.getNetworkCapabilities(network) ?: return NetworkType.OTHER
        val code = when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 1
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 2
            else -> 0
        }
        return NetworkTypes.fromCode(code)
    }

    fun isMetered(): Boolean = connectivityManager?.isActiveNetworkMetered ?: false
}
