package unnamed

import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireEnvelope
import java.util.concurrent.ConcurrentHashMap

/**
 * Sees the replayable frames that are dropped before verification: the first sighting of an
 * envelope id is recorded, a later one with the same id is a replay.
 */
class ReplayGuard {
    val seenIds: MutableSet<String> = ConcurrentHashMap.newKeySet()

    fun checkReplay(wire: WireEnvelope, envelope: RelayEnvelope, viaPeer: String, link: TransportKind): Boolean =
        !seenIds.add(envelope.id)
}
