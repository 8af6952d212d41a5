package unnamed;

import app.valtalio.knit.mesh.crypto.MessageContentV2$VideoV2$$serializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Wire form "VideoV2": durationMs, width, height, poster. */
public final class VideoV2 {
    public final long durationMs;
    public final int width;
    public final int height;
    public final byte[] poster;

    public VideoV2(int seen, int width, int height, long durationMs, byte[] poster) {
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, MessageContentV2$VideoV2$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.durationMs = durationMs;
        this.width = width;
        this.height = height;
        this.poster = poster;
    }

    // Writes the elements in descriptor order; the serializer opens and closes the structure.
    public static void write(VideoV2 self, CompositeEncoder output, SerialDescriptor desc) {
        output.encodeLongElement(desc, 0, self.durationMs);
        output.encodeIntElement(desc, 1, self.width);
        output.encodeIntElement(desc, 2, self.height);
        output.encodeSerializableElement(desc, 3, ByteArraySerializer.INSTANCE, self.poster);
    }
}
