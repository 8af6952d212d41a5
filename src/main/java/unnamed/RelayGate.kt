/*
 * Keeps, per sender, when and via which peer a relayed frame was last heard, and publishes the map
 * through entriesFlow. admit rejects frames through a chain of early checks, then swaps in a new
 * map under a lock, capped at maxEntries senders.
 */
package unnamed

import app.valtalio.knit.mesh.protocol.FrameType
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireEnvelope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class RelayGate(
    private val source: RecordFetcher,
    private val clock: Clock,
) {
    private val entries = MutableStateFlow<Map<String, RelayedHeard>>(emptyMap())
    private val lock = Any()
    private var open = true

    val entriesFlow: StateFlow<Map<String, RelayedHeard>> = entries.asStateFlow()

    suspend fun admit(wire: WireEnvelope, relay: RelayEnvelope, viaPeerId: String, transport: TransportKind) {
        val now = clock.now()
        if (transport == TransportKind.LoRa || transport == TransportKind.DirectLink) return
        if (viaPeerId.startsWith("spool:")) return
        if (relay.senderId == viaPeerId) return
        if (wire.sig.isEmpty()) return
        if (FrameType.INSTANCE.isUnsignedPointToPoint(relay.type)) return
        // Age is now minus sentAt: more than 900,000 ms drops the frame, while a sentAt ahead of
        // now gives a negative age that passes.
        if (now - relay.sentAt > maxAgeMs) return
        if (relay.senderId == source()) return
        val heard = RelayedHeard(heardAt = now, viaPeerId = viaPeerId)
        // Holding the lock makes reading and replacing entries.value one step, so concurrent
        // admits cannot lose each other's entry.
        synchronized(lock) {
            if (!open) {
                return
            }
            val prev = entries.value
            // Once full, a new sender replaces the one heard longest ago.
            val kept = if (prev.size < maxEntries || relay.senderId in prev) prev else {
                prev - prev.minBy { it.value.heardAt }.key
            }
            entries.value = kept + (relay.senderId to heard)
        }
    }

    private companion object {
        const val maxAgeMs: Long = 900_000L
        const val maxEntries: Int = 256
    }
}
