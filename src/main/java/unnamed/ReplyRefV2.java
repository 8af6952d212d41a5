package unnamed;

import app.valtalio.knit.mesh.crypto.MessageContentV2$ReplyRefV2$$serializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Wire form "ReplyRefV2": messageId, authorId, author, snippet, hasAttachment. */
public final class ReplyRefV2 {
    public final byte[] messageId;
    public final byte[] authorId;
    public final String author;
    public final String snippet;
    public final boolean hasAttachment;

    public ReplyRefV2(int seen, byte[] messageId, byte[] authorId, String author, String snippet, boolean hasAttachment) {
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, MessageContentV2$ReplyRefV2$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.messageId = messageId;
        this.authorId = authorId;
        this.author = author;
        this.snippet = snippet;
        this.hasAttachment = (seen & 16) == 0 ? false : hasAttachment;
    }

    // Writes the elements in descriptor order; the serializer opens and closes the structure.
    public static void write(ReplyRefV2 self, CompositeEncoder output, SerialDescriptor desc) {
        output.encodeSerializableElement(desc, 0, ByteArraySerializer.INSTANCE, self.messageId);
        output.encodeSerializableElement(desc, 1, ByteArraySerializer.INSTANCE, self.authorId);
        output.encodeStringElement(desc, 2, self.author);
        output.encodeStringElement(desc, 3, self.snippet);
        // hasAttachment is left out while false unless defaults are written.
        if (output.shouldEncodeElementDefault(desc, 4) || self.hasAttachment) {
            output.encodeBooleanElement(desc, 4, self.hasAttachment);
        }
    }
}
