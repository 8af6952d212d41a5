package unnamed

import app.valtalio.knit.mesh.protocol.RelayEnvelope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The relay's spool: each stored envelope is kept once per recipient id, keyed by envelope id, so
 * storing the same envelope again for the same recipient keeps one copy.
 */
class PersistentSpool : EnvelopeSpool {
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
}
