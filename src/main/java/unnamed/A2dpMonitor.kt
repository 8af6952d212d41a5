package unnamed

import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Whether a Bluetooth audio (A2DP) route is up: while it is, the transport scans at its floor pace
 * so the radio is left to the audio. [refresh] registers for the connection broadcasts and the
 * A2DP profile proxy on first use and re-reads the connected sinks; the transport unregisters.
 */
class A2dpMonitor(
    val context: Context,
    val adapter: BluetoothAdapter?,
    private val log: (String) -> Unit,
) {
    @Volatile
    var registered = false

    @Volatile
    var proxy: BluetoothProfile? = null

    @Volatile
    var proxyConnected = false

    @Volatile
    var routeActive = false

    private val _route = MutableStateFlow("none")
    /** The connected sink's address, or "none"; logged with failed dials. */
    val route: StateFlow<String> = _route.asStateFlow()

    private val _present = MutableStateFlow(false)
    val present: StateFlow<Boolean> = _present.asStateFlow()

    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            refresh("broadcast")
        }
    }

    private val listener = object : BluetoothProfile.ServiceListener {
        override fun onServiceConnected(profile: Int, connected: BluetoothProfile) {
            proxy = connected
            proxyConnected = true
            refresh("proxy")
        }

        override fun onServiceDisconnected(profile: Int) {
            proxyConnected = false
            proxy = null
            refresh("proxy lost")
        }
    }

    fun refresh(reason: String) {
        val bluetooth = adapter ?: return
        if (!registered) {
            registered = true
            runCatching {
                context.registerReceiver(receiver, IntentFilter(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED))
                bluetooth.getProfileProxy(context, listener, BluetoothProfile.A2DP)
            }.onFailure { log("a2dp monitor not registered: ${it.message}") }
        }
        val sinks = if (proxyConnected) runCatching { proxy?.connectedDevices }.getOrNull().orEmpty() else emptyList()
        val active = sinks.isNotEmpty()
        if (active != routeActive) log("a2dp route ${if (active) "up" else "down"} ($reason)")
        routeActive = active
        _route.value = sinks.firstOrNull()?.address ?: "none"
        _present.value = active
    }
}
