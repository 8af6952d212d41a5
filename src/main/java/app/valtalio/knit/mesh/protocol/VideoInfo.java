package app.valtalio.knit.mesh.protocol;

import java.util.Arrays;

import unnamed.AppHelpersKt;
import unnamed.ByteArrayCodec;
import unnamed.CompositeEncoder;
import unnamed.ContextUtils;
import unnamed.Decoder;
import unnamed.DefaultMarker;
import unnamed.Encoder;
import unnamed.Equality;
import unnamed.FieldReader;
import unnamed.IntSerializer;
import unnamed.KSerializer;
import unnamed.KSerializer2;
import unnamed.Log2;
import unnamed.LongSerializer;
import unnamed.PluginDescriptor;
import unnamed.SchemaNode;
import unnamed.SerialAnnotation;
import unnamed.SerialConstructorMarker;
import unnamed.SerialMarker;
import unnamed.Strings;

public final class VideoInfo {
    private final long durationMs;
    private final int width;
    private final int height;

    private final byte[] poster;
    public static final int MAX_POSTER_BYTES = 8192;
    public static final int $stable = 8;

    public static final Companion Companion = new Companion(null);

    /**
     * The poster array is stored without copying, and getPoster returns that same array.
     */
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

        public Companion(DefaultMarker $constructor_marker) {
            this();
        }

        public final KSerializer2 serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerialAnnotation
    public static void getPoster$annotations() {
    }

    public VideoInfo(int seen1, long durationMs, int width, int height, byte[] poster, SerialConstructorMarker serializationConstructorMarker) {
        // 15 covers all four bits, so every field is required and none has a default.
        if (15 != (seen1 & 15)) {
            AppHelpersKt.throwMissingFieldException(seen1, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.durationMs = durationMs;
        this.width = width;
        this.height = height;
        this.poster = poster;
    }

    public static final void write$Self$app(VideoInfo self, CompositeEncoder output, SchemaNode serialDesc) {
        Equality out = (Equality) output;
        out.encodeLongElement(serialDesc, 0, self.durationMs);
        out.encodeIntElement(1, self.width, serialDesc);
        out.encodeIntElement(2, self.height, serialDesc);
        out.encodeSerializableElement(serialDesc, 3, ByteArrayCodec.INSTANCE, self.poster);
    }

    @Override
    public String toString() {
        long durationMs = this.durationMs;
        int width = this.width;
        int height = this.height;
        // Only the poster's byte count is printed, not its contents.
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
        // The poster is hashed by content, to agree with equals' Arrays.equals. Two instances with
        // separate but identical poster arrays are equal and hash the same.
        return (((((Long.hashCode(this.durationMs) * 31) + this.width) * 31) + this.height) * 31) + Arrays.hashCode(this.poster);
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also rejects null.
        if (!(obj instanceof VideoInfo)) {
            return false;
        }
        VideoInfo videoInfo = (VideoInfo) obj;
        return this.durationMs == videoInfo.durationMs && this.width == videoInfo.width && this.height == videoInfo.height && Arrays.equals(this.poster, videoInfo.poster);
    }

    @SerialMarker
    public static final class $serializer implements KSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SchemaNode descriptor;

        static {
            // All four elements are required, and their add order fixes the indexes that
            // write$Self and deserialize use.
            PluginDescriptor pluginDescriptor = new PluginDescriptor("app.valtalio.knit.mesh.protocol.VideoInfo", INSTANCE, 4);
            pluginDescriptor.addElement("durationMs", false);
            pluginDescriptor.addElement("width", false);
            pluginDescriptor.addElement("height", false);
            pluginDescriptor.addElement("poster", false);
            pluginDescriptor.pushClassAnnotation(new WireEnvelope$$serializer$annotationImpl$kotlinx_serialization_cbor_ByteString$0());
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (VideoInfo) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer2[] childSerializers() {
            KSerializer2[] serializers = new KSerializer2[4];
            serializers[0] = LongSerializer.INSTANCE;
            // Width and height share the same int serializer.
            serializers[2] = serializers[1] = IntSerializer.INSTANCE;
            serializers[3] = ByteArrayCodec.INSTANCE;
            return serializers;
        }

        @Override
        public final VideoInfo deserialize(Decoder decoder) {
            SchemaNode descriptor = $serializer.descriptor;
            FieldReader reader = decoder.beginStructure(descriptor);
            int seen = 0;
            // These starting values never reach an object, because the constructor throws unless
            // all four fields were read.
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
                        poster = (byte[]) reader.decodeSerializableElement(descriptor, 3, ByteArrayCodec.INSTANCE, poster);
                        seen |= 8;
                        continue;
                    default:
                        // Any index other than 0 to 3 is rejected.
                        Log2.throwUnknownFieldException(index);
                        return null;
                }
            }
            reader.endStructure(descriptor);
            return new VideoInfo(seen, durationMs, width, height, poster, null);
        }

        @Override
        public final SchemaNode getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, VideoInfo value) {
            SchemaNode descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            VideoInfo.write$Self$app(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer2[] typeParametersSerializers() {
            return ContextUtils.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
