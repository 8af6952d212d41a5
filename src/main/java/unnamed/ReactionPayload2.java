/*
 * Serializable reaction with a required message id and an optional emoji, handled through
 * kotlinx.serialization. Element 0 is the message-id bytes and element 1 is the nullable emoji
 * string. The decoding constructor checks a presence mask. write$Self leaves out a null emoji
 * unless defaults must be encoded.
 */
package unnamed;

import app.valtalio.knit.mesh.crypto.MessageContentV2$ReactionV2$$serializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ReactionPayload2 {
    public static final ReactionPayload2Companion Companion = new ReactionPayload2Companion();
    public final byte[] messageId;
    public final String emoji;

    public ReactionPayload2(String emoji, byte[] messageId) {
        this.messageId = messageId;
        this.emoji = emoji;
    }

    // Deserialization constructor; bits of seenMask tell which fields were present.
    public ReactionPayload2(String emoji, int seenMask, byte[] messageId) {
        // Bit 0 marks messageId, and decoding fails without it. For example, seenMask 2 throws the
        // missing-field exception.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, MessageContentV2$ReactionV2$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.messageId = messageId;
        // Bit 1 marks emoji. seenMask 1 gives a null emoji, while seenMask 3 keeps the decoded
        // one.
        if ((seenMask & 2) == 0) {
            this.emoji = null;
            return;
        }
        this.emoji = emoji;
    }

    public static final void write$Self(ReactionPayload2 self, CompositeEncoder output, SerialDescriptor descriptor) {
        ByteArraySerializer bytesSerializer = ByteArraySerializer.INSTANCE;
        byte[] messageId = self.messageId;
        String emoji = self.emoji;
        CompositeEncoder encoder = output;
        encoder.encodeSerializableElement(descriptor, 0, bytesSerializer, messageId);
        // The emoji element is written only when it is non-null or when the encoder asks for
        // default values.
        if (encoder.shouldEncodeElementDefault(descriptor, 1) || emoji != null) {
            encoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, emoji);
        }
    }

    public final String getEmoji() {
        return this.emoji;
    }

    public final byte[] getMessageId() {
        return this.messageId;
    }
}
