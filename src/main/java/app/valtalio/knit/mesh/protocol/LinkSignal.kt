package app.valtalio.knit.mesh.protocol

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.cbor.ByteString

/**
 * A direct-link signal, carried to the peer over the mesh: phase [ph] 1 is the offer, 2 the answer
 * and 3 a refusal. [id] names the attempt (16 bytes), [k] is the sender's 32-byte key share (empty
 * in a refusal), [c] its address candidates, [nt] its network kind (NetworkTypes' codes) and [m]
 * whether it is on a metered network.
 */
@Serializable
class LinkSignal(
    val ph: Int,
    @ByteString val id: ByteArray,
    @ByteString val k: ByteArray,
    val c: List<@Serializable(with = LinkCandSerializer::class) LinkCand> = emptyList(),
    val nt: Int = 0,
    val m: Boolean = false,
)

/** LinkCand's own serializer, which the plugin cannot find on the Java class. */
@Suppress("UNCHECKED_CAST")
internal object LinkCandSerializer : KSerializer<LinkCand> by (LinkCand.`$serializer`.INSTANCE as KSerializer<LinkCand>)
