package unnamed

import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireEnvelope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The relay's spool: each stored envelope is kept once per recipient id, keyed by envelope id, so
 * storing the same envelope again for the same recipient keeps one copy. The frames the relay takes into
 * custody ([keep]) go into the forward store (forward_store), where they outlive a restart until they expire;
 * [held] reads back those waiting for one peer.
 */
class PersistentSpool(private val forwardStore: ForwardRepository) : EnvelopeSpool {
    val byRecipient = LinkedHashMap<String, LinkedHashMap<String, RelayEnvelope>>()
    val mutex = Mutex()

    override suspend fun store(envelope: RelayEnvelope, recipients: Set<String>) {
        mutex.withLock {
            for (recipient in recipients) {
                byRecipient.getOrPut(recipient) { LinkedHashMap() }[envelope.id] = envelope
            }
        }
    }

    override suspend fun remove(id: String, recipient: String) {
        mutex.withLock {
            val held = byRecipient[recipient] ?: return
            held.remove(id)
            if (held.isEmpty()) byRecipient.remove(recipient)
        }
    }

    /** Keeps [wire] (its signed bytes and signature) in the forward store; false where the store refuses it. */
    suspend fun keep(wire: WireEnvelope, envelope: RelayEnvelope, flags: Int): Boolean =
        forwardStore.put(StoredEnvelope(envelope, wire.sig, wire.signed), flags, System.currentTimeMillis())

    /** The unexpired frames the forward store keeps for [recipientId], as they came. */
    suspend fun held(recipientId: String): List<WireEnvelope> =
        forwardStore.loadDirectEnvelopes(System.currentTimeMillis(), recipientId).map { WireEnvelope(sig = it.digest, signed = it.bytes) }
}
