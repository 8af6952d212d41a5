package app.valtalio.knit.mesh.protocol

import kotlinx.serialization.Serializable
import kotlinx.serialization.cbor.ByteString

/**
 * The frame as it travels between peers: [signed] is the CBOR of a [RelayEnvelope], [sig] the
 * sender's signature over it. [ttl] and [hops] bound how far it is relayed (MeshRelay stops at
 * min(ttl, 8) hops); [relay] is false for point-to-point frames that are not rebroadcast.
 */
@Serializable
data class WireEnvelope(
    val ttl: Int = 8,
    val hops: Int = 0,
    val relay: Boolean = true,
    @ByteString val sig: ByteArray,
    @ByteString val signed: ByteArray,
) {
    /** The copy a relay sends on: one hop more. */
    fun relayed(): WireEnvelope = copy(hops = hops + 1)

    // Byte arrays compare by content, so a decoded frame equals the one that was sent.
    override fun equals(other: Any?): Boolean =
        other is WireEnvelope && ttl == other.ttl && hops == other.hops && relay == other.relay &&
            sig.contentEquals(other.sig) && signed.contentEquals(other.signed)

    override fun hashCode(): Int =
        ((((ttl * 31) + hops) * 31 + relay.hashCode()) * 31 + sig.contentHashCode()) * 31 + signed.contentHashCode()
}
