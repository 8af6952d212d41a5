package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The peers confirmed through a pairing code, and the codes still waiting for a peer. MeshManager
 * confirms a peer that is not known yet and whose code is pending: the peer becomes known and
 * its code is used up.
 */
class PeerRegistry {
    val knownIds = MutableStateFlow<Set<String>>(emptySet())
    val pendingIds = MutableStateFlow<Set<String>>(emptySet())

    fun confirm(peerId: String, code: String) {
        knownIds.update { it + peerId }
        pendingIds.update { it - code }
    }
}
