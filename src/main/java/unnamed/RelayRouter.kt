/*
 * Dispatches a three-argument suspend call on a MeshManager by mode: mode 0 casts the arguments
 * and sends an attachment through owner.blobStore, and every other mode, not just 1, casts them
 * into two envelopes and a channel id for owner.currentSession.ingest.
 */
package unnamed

import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireEnvelope

/**
 * Three-argument suspend action on a [MeshManager], selected by [mode].
 */
class RelayRouter(
    val mode: Byte,
    val owner: MeshManager
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Mode 0: firstArg=handshake:String, secondArg=key:String, thirdArg=path:DeliveryPath, sent through owner.blobStore
        // Mode 1: firstArg=wire:WireEnvelope, secondArg=envelope:RelayEnvelope, thirdArg=sourceChannelId:String, ingested by owner.currentSession
        return when (mode.toInt()) {
            0 -> {
                val handshake = p1 as String
                val key = p2 as String
                val path = p3 as DeliveryPath
                // The clock value is cast to Number and then converted with toLong, so any numeric
                // type is accepted, while a non-Number value throws ClassCastException.
                owner.blobStore.sendAttachment(handshake, key, path, (owner.clock.now() as Number).toLong())
                Unit
            }
            else -> {
                val wire = p1 as WireEnvelope
                val envelope = p2 as RelayEnvelope
                val sourceChannelId = p3 as String
                owner.currentSession.ingest(wire, envelope, sourceChannelId, TransportKind.Other, false)
                Unit
            }
        }
    }
}
