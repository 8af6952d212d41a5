package unnamed

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.valtalio.knit.R
import app.valtalio.knit.mesh.MeshService
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/**
 * The diagnostics screen's view model (route "diagnostics"; declared nowhere: written from its callers, the other
 * versions' lambdas that read its state and call its actions). [uiState] is this device's id and name, the links'
 * peers, the counters' snapshot (CounterRegistry), each transport and its state (MeshRouter.linkStates), the radios
 * and the relays' sessions (spools), again whenever a link changes and every two seconds for the counters.
 * "Restart mesh" stops the mesh service and starts it again; "Scan now" has every link look again (MeshTransport.reset,
 * which Bluetooth takes as a rescan). [notice] is the last action's message. Guess: the node lists other than the
 * direct one, and the hiding of known nodes, stay empty: no file of this version fills them.
 */
class DiagnosticsViewModel(
    private val context: Context,
    private val settings: SettingsStore,
    private val keys: KeyCache,
    private val transport: MeshTransport,
    private val counters: CounterRegistry,
    @JvmField val mesh: MeshManager,
) : ViewModel() {
    private val links: StateFlow<List<MeshRouter.LinkStatus>> =
        (transport as? MeshRouter)?.linkStates ?: MutableStateFlow(emptyList())

    private val ticks = flow {
        while (true) {
            emit(System.currentTimeMillis())
            delay(2_000L)
        }
    }

    @JvmField
    val uiState: StateFlow<DiagnosticsUiState?> = combine(links, transport.peerState, settings.displayName, ticks) { statuses, peers, name, _ ->
        build(statuses, peers, name)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The message of the last action (a string id), as DiagnosticsMessageResolver names them. */
    @JvmField
    val notice = MutableStateFlow<Int?>(null)

    private fun build(statuses: List<MeshRouter.LinkStatus>, peers: Set<PeerInfo>, name: String): DiagnosticsUiState {
        val direct = peers.map { it.id }.sorted()
        val spools = mesh.relayCoordinator?.sessions?.values?.sortedBy { it.url }.orEmpty()
        val bluetooth = context.getSystemService(BluetoothManager::class.java)?.adapter?.isEnabled == true
        val wifi = context.getSystemService(WifiManager::class.java)?.isWifiEnabled == true
        return DiagnosticsUiState(
            keys.getCachedKey() ?: "", name, direct, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), 0, false,
            emptyMap<Any, Any>(), 0, emptySet<Any>(), counters.snapshot(), statuses, RadioSet(bluetooth, wifi), spools,
        )
    }

    /** Stops the mesh service and starts it again (a fresh graph start), whether or not it ran. */
    fun restartMesh() {
        context.stopService(Intent(context, MeshService::class.java))
        MeshService.start(context)
        notice.value = R.string.diagnostics_mesh_restarted
    }

    /** Has every link look for peers again now. */
    fun scanNow() {
        transport.reset()
        notice.value = R.string.diagnostics_scanning
    }
}
