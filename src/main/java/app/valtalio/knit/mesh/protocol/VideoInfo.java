/*
 * Holds a video's duration, width, height and poster image bytes as an immutable value with its
 * own serializer. All four fields are required on the wire. write$Self$app writes them every time
 * in index order 0 to 3, deserialize gathers them in any order with one presence bit each, and the
 * seen-mask constructor rejects input that lacks any of them. equals and hashCode compare the
 * poster by content, and toString shows only its length.
 */
package app.valtalio.knit.mesh.protocol;

import java.util.Arrays;

import unnamed.SerialAnnotation;
import unnamed.SerialMarker;
import unnamed.Strings;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import unnamed.WireTag;

public final class VideoInfo {
    private final long durationMs;
    private final int width;
    private final int height;

    /**
     * Stored as passed in: the constructor does not copy the array and getPoster returns the same
     * one, so changing it changes what equals and hashCode report.
     */
    private final byte[] poster;
    public static final int MAX_POSTER_BYTES = 8192;
    public static final int $stable = 8;

    public static final Companion Companion = new Companion(null);

    public VideoInfo(long durationMs, int width, int height, byte[] poster) {
        this.durationMs = durationMs;
        this.width = width;
        this.height = height;
        this.poster = poster;
    }

    public final long getDurationMs() {
        return this.durationMs;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final byte[] getPoster() {
        return this.poster;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Callers use this to get the serializer; it is the same instance as $serializer.INSTANCE.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerialAnnotation
    public static void getPoster$annotations() {
    }

    public VideoInfo(int seen1, long durationMs, int width, int height, byte[] poster, SerializationConstructorMarker serializationConstructorMarker) {
        // 15 is 1|2|4|8, one bit per field, since none is optional; for example seen1 = 7 (poster
        // never read) gives 15 & 7 = 7, not 15, so the missing-field exception is raised instead
        // of building a VideoInfo with a null poster.
        if (15 != (seen1 & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.durationMs = durationMs;
        this.width = width;
        this.height = height;
        this.poster = poster;
    }

    /**
     * No shouldEncodeElementDefault checks here: with no optional elements, every field is written
     * each time, in the descriptor's index order.
     */
    public static final void write$Self$app(VideoInfo self, CompositeEncoder output, SerialDescriptor serialDesc) {
        CompositeEncoder out = output;
        out.encodeLongElement(serialDesc, 0, self.durationMs);
        out.encodeIntElement(serialDesc, 1, self.width);
        out.encodeIntElement(serialDesc, 2, self.height);
        out.encodeSerializableElement(serialDesc, 3, ByteArraySerializer.INSTANCE, self.poster);
    }

    @Override
    public String toString() {
        long durationMs = this.durationMs;
        int width = this.width;
        int height = this.height;
        // The text shows the poster's byte count followed by " B)" rather than its contents.
        int length = this.poster.length;
        StringBuilder sb = new StringBuilder("VideoInfo(durationMs=");
        sb.append(durationMs);
        sb.append(", width=");
        sb.append(width);
        Strings.appendFields(sb, ", height=", height, ", poster=", length);
        return sb.append(" B)").toString();
    }

    @Override
    public int hashCode() {
        // Folds the four fields with multiplier 31; Arrays.hashCode uses the poster's contents,
        // matching Arrays.equals in equals, so equal values hash alike.
        return (((((Long.hashCode(this.durationMs) * 31) + this.width) * 31) + this.height) * 31) + Arrays.hashCode(this.poster);
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also turns null into false, and with no same-instance shortcut even identical
        // objects are compared field by field.
        if (!(obj instanceof VideoInfo)) {
            return false;
        }
        VideoInfo videoInfo = (VideoInfo) obj;
        return this.durationMs == videoInfo.durationMs && this.width == videoInfo.width && this.height == videoInfo.height && Arrays.equals(this.poster, videoInfo.poster);
    }

    @SerialMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // All four addElement calls pass false, so every element is required; this must agree
            // with the mask 15 in the seen-mask constructor.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.protocol.VideoInfo", INSTANCE, 4);
            pluginDescriptor.addElement("durationMs", false);
            pluginDescriptor.addElement("width", false);
            pluginDescriptor.addElement("height", false);
            pluginDescriptor.addElement("poster", false);
            // Attaches the WireTag to poster, the element added last.
            pluginDescriptor.pushAnnotation(new WireTag((byte) 1));
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (VideoInfo) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[4];
            serializers[0] = LongSerializer.INSTANCE;
            // width and height share the one IntSerializer; the array slots follow element indexes
            // 0 to 3.
            serializers[2] = serializers[1] = IntSerializer.INSTANCE;
            serializers[3] = ByteArraySerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final VideoInfo deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder reader = decoder.beginStructure(descriptor);
            int seen = 0;
            // These starting values are placeholders: a field that never arrives leaves its bit
            // unset and the constructor throws, so they never end up in a VideoInfo.
            int width = 0;
            int height = 0;
            long durationMs = 0L;
            byte[] poster = null;
            boolean reading = true;
            while (reading) {
                int index = reader.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        durationMs = reader.decodeLongElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        width = reader.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        height = reader.decodeIntElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        // The previous poster value is passed in and the returned array replaces
                        // it.
                        poster = reader.decodeSerializableElement(descriptor, 3, ByteArraySerializer.INSTANCE, poster);
                        seen |= 8;
                        continue;
                    default:
                        // Any index outside 0..3 ends decoding with an exception naming that
                        // index.
                        throw new UnknownFieldException(index);
                }
            }
            reader.endStructure(descriptor);
            // The seen mask decides whether decoding succeeds, not whether poster is still null.
            return new VideoInfo(seen, durationMs, width, height, poster, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, VideoInfo value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Encodes inside a single beginStructure and endStructure pair on the shared
            // descriptor.
            VideoInfo.write$Self$app(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
