/*
 * Passes a relay envelope, ratchet header and encrypted envelope, each with its raw bytes, to
 * manager.blobStore2.process in one call, together with the envelope's senderId, ct and sentAt,
 * the peer id, timestamp and callback.
 */
package unnamed

import app.valtalio.knit.mesh.protocol.EncEnvelope
import app.valtalio.knit.mesh.protocol.RatchetHeader
import app.valtalio.knit.mesh.protocol.RelayEnvelope

class SendRelayJob(
    private val manager: MeshManager2,
    private val peerId: String,
    private val relayEnvelope: RelayEnvelope,
    private val relayBytes: ByteArray,
    private val ratchetHeader: RatchetHeader,
    private val headerBytes: ByteArray,
    private val encEnvelope: EncEnvelope,
    private val encBytes: ByteArray,
    private val timestamp: Long,
    private val callback: Function2<*, *, *>,
) {
    suspend fun run(): Any? {
        // Whatever process returns is handed straight back as run's result.
        return manager.blobStore2.process(
            peerId,
            relayEnvelope.senderId,
            relayBytes,
            ratchetHeader,
            headerBytes,
            encEnvelope.ct,
            encBytes,
            timestamp,
            relayEnvelope.sentAt,
            callback,
        )
    }
}
