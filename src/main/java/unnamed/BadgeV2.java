package unnamed;

import app.valtalio.knit.mesh.crypto.MessageContentV2$BadgeV2$$serializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Wire form "BadgeV2": w, r. */
public final class BadgeV2 {
    public final byte[] w;
    public final byte[] r;

    public BadgeV2(int seen, byte[] w, byte[] r) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, MessageContentV2$BadgeV2$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.w = w;
        this.r = r;
    }

    // Writes the elements in descriptor order; the serializer opens and closes the structure.
    public static void write(BadgeV2 self, CompositeEncoder output, SerialDescriptor desc) {
        output.encodeSerializableElement(desc, 0, ByteArraySerializer.INSTANCE, self.w);
        output.encodeSerializableElement(desc, 1, ByteArraySerializer.INSTANCE, self.r);
    }
}
