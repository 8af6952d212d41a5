package unnamed

import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireEnvelope

/**
 * Holds the replayable frames that are dropped before verification because their sender's key is
 * not known yet. When the sender's profile brings the key, MeshManager takes that sender's frames
 * out of [pending] and handles them again. The newest [CAPACITY] frames are kept, one per id.
 */
class ReplayGuard {
    val pending = object : LinkedHashMap<String, EnvelopeBundle>() {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, EnvelopeBundle>): Boolean = size > CAPACITY
    }

    /** Holds the frame; false when a frame with this id is already held. */
    fun checkReplay(wire: WireEnvelope, envelope: RelayEnvelope, viaPeer: String, link: TransportKind): Boolean =
        synchronized(this) {
            if (pending.containsKey(envelope.id)) return false
            pending[envelope.id] = EnvelopeBundle(wire, envelope, viaPeer, System.currentTimeMillis(), link)
            true
        }

    companion object {
        /** How many frames wait for their senders' keys at most (a guess: the code gives no bound). */
        const val CAPACITY = 256
    }
}
