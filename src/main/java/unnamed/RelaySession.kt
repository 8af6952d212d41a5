package unnamed

import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireEnvelope
import kotlinx.coroutines.Job

/**
 * A rebroadcast MeshRelay has scheduled: the envelope to send (its hop count already raised), the
 * relay envelope it carries, the peers known to hold it, and the timer's job.
 */
class RelaySession(
    val envelope: WireEnvelope,
    val relay: RelayEnvelope,
    val peers: LinkedHashSet<String>,
) {
    @Volatile
    var job: Job? = null
}
