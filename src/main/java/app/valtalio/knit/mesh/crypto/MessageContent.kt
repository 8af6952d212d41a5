package app.valtalio.knit.mesh.crypto

import app.valtalio.knit.mesh.protocol.AttachmentName
import app.valtalio.knit.mesh.protocol.GroupKeyPayload
import app.valtalio.knit.mesh.protocol.Mention
import app.valtalio.knit.mesh.protocol.ProfilePayload
import app.valtalio.knit.mesh.protocol.ReactionPayload
import app.valtalio.knit.mesh.protocol.ReplyRef
import app.valtalio.knit.mesh.protocol.TransferPayload
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.cbor.Cbor

/**
 * The plaintext content of a knit message, serialized with [encode].
 *
 * An attachment is described by [attachmentHash], [attachmentMime], [attachmentKey],
 * [attachmentName] and [attachmentSize]. Control messages set [ctl] to one of the `CTL_*` codes
 * and carry their data in [gk], [ack], [rp], [pr], [acks] or [xf].
 */
@Serializable
data class MessageContent(
    val v: Int = VERSION,
    val body: String,
    val mentions: List<Mention> = emptyList(),
    val attachmentHash: String? = null,
    val attachmentMime: String? = null,
    val attachmentKey: String? = null,
    val attachmentName: String? = null,
    val attachmentSize: Long? = null,
    val replyTo: ReplyRef? = null,
    val ctl: Int? = null,
    val gk: GroupKeyPayload? = null,
    val ack: String? = null,
    val rp: ReactionPayload? = null,
    val pr: ProfilePayload? = null,
    /** Acknowledged ids, carried by a [CTL_RECEIPT] message. */
    val acks: List<String>? = null,
    val xf: TransferPayload? = null,
) {
    /**
     * Encodes with CBOR, so fields left at their defaults follow whatever default-encoding rule
     * Cbor applies.
     */
    fun encode(): ByteArray = Cbor.encodeToByteArray(serializer(), this)

    /**
     * Content from a newer protocol version reports false here; a version equal to or lower than
     * MAX_SUPPORTED, including zero or negative, passes.
     */
    fun isSupported(): Boolean = v <= MAX_SUPPORTED

    /**
     * Sanitizes [attachmentName] and the transfer's `xf.name`; returns this instance when nothing
     * changed.
     */
    internal fun normalized(): MessageContent {
        val name = attachmentName?.let(AttachmentName::sanitize)
        // Only the name is rewritten; every other transfer field is carried over by the data-class
        // copy.
        val transfer = xf?.let { it.copy(name = AttachmentName.sanitize(it.name)) }
        // Data-class equality compares by value, so when sanitizing changed nothing the same
        // instance is returned and callers can detect a change by identity.
        if (name == attachmentName && transfer == xf) return this
        return copy(attachmentName = name, xf = transfer)
    }

    companion object {
        /**
         * Default for v on outgoing content; raising it above MAX_SUPPORTED would make this build
         * reject its own messages in isSupported.
         */
        const val VERSION = 1

        /** Control code: reset the session with this recipient. */
        const val CTL_SESSION_RESET = 1

        /** Control code: carries a [GroupKeyPayload] in [gk]. */
        const val CTL_GROUP_KEY = 2

        /** Control code: requests the group key. */
        const val CTL_GROUP_KEY_REQ = 3

        /** Control code: acknowledges a group key. */
        const val CTL_GROUP_KEY_ACK = 4

        /** Control code: delivery receipt; [acks] carries the acknowledged ids. */
        const val CTL_RECEIPT = 5

        /** Control code: a [ReactionPayload] in [rp]. */
        const val CTL_REACTION = 6

        /** Control code: a profile carried in [pr]. */
        const val CTL_PROFILE = 8

        /** Control code: a transfer described by [xf]. */
        const val CTL_TRANSFER = 9

        /** Highest protocol version this build understands. */
        const val MAX_SUPPORTED = 1

        /** The serializer of [mentions], as the generated serializer's lazy child serializer builds it. */
        @JvmStatic
        fun createAlternate(): KSerializer<List<Mention>> = ListSerializer(Mention.serializer())

        /** The serializer of [acks]' ids. */
        @JvmStatic
        fun create(): KSerializer<List<String>> = ListSerializer(String.serializer())
    }
}
