package unnamed

import app.valtalio.knit.mesh.crypto.MessageContent
import app.valtalio.knit.mesh.crypto.MessageContentCompanion
import app.valtalio.knit.mesh.crypto.`MessageContentV2$Wire$$serializer`
import app.valtalio.knit.mesh.protocol.BadgeEntry
import app.valtalio.knit.mesh.protocol.EncEnvelope
import app.valtalio.knit.mesh.protocol.Mention
import app.valtalio.knit.mesh.protocol.ProfilePayload
import app.valtalio.knit.mesh.protocol.Protocol
import app.valtalio.knit.mesh.protocol.ReactionPayload
import app.valtalio.knit.mesh.protocol.ReplyRef
import kotlinx.serialization.KSerializer
import kotlinx.serialization.protobuf.ProtoBuf

/**
 * Encodes chat content for a ratchet seal. When every recipient row advertises CAP_CRYPTO_V3 and the
 * content has nothing the v3 form lacks (a group key or a transfer), the content goes out as the
 * protobuf [Wire] (format 3, sealed as a v3 frame); otherwise as CBOR [MessageContent] (format 2).
 * The v3 form's byte fields (ids, hashes, keys) carry the UTF-8 of their text form (guess: the wire
 * gives them as bytes, the content as text; this keeps every value as it was).
 */
object ContentEncoder {
    class Encoded(val bytes: ByteArray, val format: Int)

    @Suppress("UNCHECKED_CAST")
    val wireSerializer = `MessageContentV2$Wire$$serializer`.INSTANCE as KSerializer<Wire>

    fun encode(content: MessageContent, rows: List<PeerEntity>): Encoded {
        val v3 = rows.all { ((it.capabilities ?: 0L) and Protocol.CAP_CRYPTO_V3) != 0L } &&
            content.gk == null && content.xf == null
        if (!v3) return Encoded(content.encode(), EncEnvelope.VERSION_RATCHET)
        return Encoded(ProtoBuf.encodeToByteArray(wireSerializer, toWire(content)), EncEnvelope.VERSION_DM_V3)
    }

    fun toWire(c: MessageContent): Wire = Wire(
        ALL_SEEN, c.v, c.body, c.mentions.map { MentionV2(it.name, it.nodeId.bytes()) },
        c.attachmentHash?.bytes(), c.attachmentMime, c.attachmentKey?.bytes(),
        c.replyTo?.let { ReplyRefV2(31, it.messageId.bytes(), it.authorId.bytes(), it.author, it.snippet, it.hasAttachment) },
        c.ctl, c.ack?.bytes(), c.acks?.map { it.bytes() },
        c.rp?.let { ReactionPayload2(it.emoji, it.messageId.bytes()) },
        c.pr?.let {
            ProfileV2(255, it.name, it.status, it.avatarHash?.bytes(), it.version, it.openToChat, it.loraNode,
                it.loraKey?.bytes(), it.badges?.map { b -> BadgeV2(3, b.w, b.r) })
        },
        c.attachmentName, c.attachmentSize, null, null, null, null,
    )

    fun fromWire(w: Wire): MessageContent = MessageContent(
        v = w.version,
        body = w.body,
        mentions = (w.mentions as List<MentionV2>).map { Mention(it.key.text(), it.name) },
        attachmentHash = w.attachmentHash?.text(),
        attachmentMime = w.attachmentMime,
        attachmentKey = w.attachmentKey?.text(),
        attachmentName = w.attachmentName,
        attachmentSize = w.attachmentSize,
        replyTo = w.replyTo?.let { ReplyRef(it.messageId.text(), it.authorId.text(), it.author, it.snippet, it.hasAttachment) },
        ctl = w.ctl,
        ack = w.ack?.text(),
        rp = w.reaction?.let { ReactionPayload(it.messageId.text(), it.emoji) },
        pr = w.profile?.let {
            ProfilePayload(it.name, it.status, it.avatarHash?.text(), it.version, it.openToChat, it.loraNode,
                it.loraKey?.text(), (it.badges as List<BadgeV2>?)?.map { b -> BadgeEntry(b.w, b.r) })
        },
        acks = (w.acks as List<ByteArray>?)?.map { it.text() },
    )

    /** Every element of [Wire] given, so the constructor keeps each value passed. */
    private const val ALL_SEEN = 0x3FFFF

    private fun String.bytes() = encodeToByteArray()

    private fun ByteArray.text() = decodeToString()
}

/** The content of a v3 frame; null when the bytes are no [Wire], as [MessageContentCompanion.decode] answers for v2. */
fun decodeV3(bytes: ByteArray): MessageContent? =
    runCatching { ContentEncoder.fromWire(ProtoBuf.decodeFromByteArray(ContentEncoder.wireSerializer, bytes)).normalized() }.getOrNull()
