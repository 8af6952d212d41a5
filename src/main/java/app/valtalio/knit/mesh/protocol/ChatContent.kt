@file:UseSerializers(EncEnvelopeSerializer::class, VideoInfoSerializer::class)

package app.valtalio.knit.mesh.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import kotlinx.serialization.cbor.ByteString

/**
 * Chat content: the payload of a message. Every field has a default, so any of them may be left off the wire.
 */
@Serializable
data class ChatContent(
    val body: String = "",
    val mentions: List<Mention> = emptyList(),
    /** Blob hash of the attachment, if any. */
    val attachmentHash: String? = null,
    val attachmentMime: String? = null,
    /** End-to-end encryption envelope for the body. */
    val enc: EncEnvelope? = null,
    /** Reference to the message this one replies to. */
    val replyTo: ReplyRef? = null,
    /** Attachment size in bytes. */
    val attachmentSize: Long? = null,
    /** Video metadata of the attachment. */
    val video: VideoInfo? = null,
    /** Original filename of the attachment. */
    val attachmentName: String? = null,
    /** Key for the attachment bytes. */
    val attachmentKey: String? = null,
    /** Style spans over [body]; empty for plain text. On the wire as the byte string `s`. */
    @SerialName("s")
    @ByteString
    @Serializable(with = StyleRunsKSerializer::class)
    val styles: List<StyleSpan> = emptyList(),
    /**
     * The language the author wrote in, as a LanguageRegistry index on the wire (`l`); null when the author
     * declared none.
     */
    @SerialName("l") val lang: Int? = null,
    /**
     * The language the author reads, as a LanguageRegistry index on the wire (`r`); null when not declared.
     * See [DeclaredLangs].
     */
    @SerialName("r") val reads: Int? = null,
)
