package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The profile details screen's view model (ProfileDetailsScreens.ProfileDetailsScreen), resolved with the node id
 * the screen opens. It loads the peer's stored key bundle, against which MultiplexLambda 2 checks a scanned code and
 * publishes the outcome in matchState; verification is that outcome as the screen collects it. Blocking adds the
 * node id and the peer's device tag to the blocked sets (SqliteDaoLambda 7), unblocking removes them (10); marking
 * verified and clearing it write the peer's verified flag.
 */
class ProfileDetailsViewModel(
    @JvmField val nodeId: String,
    private val peers: PeerDatabase,
    private val settingsStore: SettingsStore,
) : ViewModel() {
    /** The peer's key bundle, null until it is loaded or when no key is stored. */
    @JvmField
    var bundle: String? = null

    private var deviceTag: String? = null

    @JvmField
    val matchState: MutableStateFlow<MatchResult2?> = MutableStateFlow(null)

    @JvmField
    val verification: StateFlow<MatchResult2?> = matchState

    init {
        viewModelScope.launch {
            val peer = peers.fetchByKey(nodeId)
            bundle = peer?.pubKey
            deviceTag = peer?.deviceTag
        }
    }

    fun block() = editBlocked(7)

    fun unblock() = editBlocked(10)

    fun markVerified() {
        viewModelScope.launch { peers.setVerified(nodeId, true) }
    }

    fun clearVerification() {
        viewModelScope.launch { peers.setVerified(nodeId, false) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun editBlocked(label: Byte) {
        viewModelScope.launch {
            settingsStore.dataStore.edit(SqliteDaoLambda(nodeId, deviceTag, null, label) as suspend (MutablePreferences) -> Unit)
        }
    }
}
