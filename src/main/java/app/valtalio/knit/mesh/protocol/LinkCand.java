/*
 * Carries a byte array a and two ints p and t, and moves them through kotlinx.serialization.
 * $serializer.serialize opens a structure and calls write$Self$app, which writes a through
 * ByteArraySerializer so the annotation on element 0 reaches the format, then writes p and t as
 * ints. deserialize reads elements in any order, notes each in a three-bit mask and passes the
 * mask to the marker constructor, which throws unless a, p and t were all read. The descriptor's
 * element indices, a 0, p 1 and t 2, are shared by both paths.
 */
package app.valtalio.knit.mesh.protocol;

import unnamed.SerialAnnotation;
import unnamed.SerializableAnnotation;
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import unnamed.WireTag;

/**
 * Link candidate with the fields `a` (bytes, serialized as a CBOR byte string), `p` and `t`.
 */
public final class LinkCand {
    public static final app.valtalio.knit.mesh.protocol.LinkCand.Companion Companion = new Companion(null);
    /**
     * Stored as given and returned by getA as the same array object, with no copy.
     */
    private final byte[] a;
    private final int p;
    private final int t;

    public LinkCand(@org.jetbrains.annotations.NotNull()
    byte[] a, int p, int t) {
        super();
        this.a = a;
        this.p = p;
        this.t = t;
    }

    /** Used by the deserializer; [seen] has one bit per field read, and all three fields are required. */
    public LinkCand(int seen, byte[] a, int p, int t, SerializationConstructorMarker marker) {
        super();
        // Bit 1 is a, 2 is p and 4 is t, so all three give 7. If only a and t arrive, seen is 5
        // and the check fails, so the missing-field exception is raised rather than p silently
        // defaulting to 0.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.a = a;
        this.p = p;
        this.t = t;
    }

    /**
     * Empty. It holds only the SerialAnnotation for property a.
     */
    @SerialAnnotation()
    public static void getA$annotations() {
    }

    @org.jetbrains.annotations.NotNull()
    public final byte[] getA() {
        return a;
    }

    public final int getP() {
        return p;
    }

    public final int getT() {
        return t;
    }

    public static final void write$Self$app(app.valtalio.knit.mesh.protocol.LinkCand self, CompositeEncoder output, SerialDescriptor serialDesc) {
        CompositeEncoder encoder = output;
        // Element 0 must use ByteArraySerializer to match the byte-string annotation on a.
        encoder.encodeSerializableElement(serialDesc, 0, ByteArraySerializer.INSTANCE, self.a);
        // p and t are written after a at indices 1 and 2, the same positions the descriptor gives
        // them.
        encoder.encodeIntElement(serialDesc, 1, self.p);
        encoder.encodeIntElement(serialDesc, 2, self.t);
    }

    @SerializableAnnotation()
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The declared count 3 must equal the number of addElement calls.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.protocol.LinkCand", INSTANCE, 3);
            serialDescriptor.addElement("a", false);
            // pushAnnotation attaches to the element just added, so this tag goes to a. Moving the
            // call past addElement("p") would put the tag on p instead.
            serialDescriptor.pushAnnotation(new WireTag((byte) 1));
            serialDescriptor.addElement("p", false);
            serialDescriptor.addElement("t", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
            super();
        }

        @java.lang.Override()
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. A value of another class fails here with
            // ClassCastException.
            serialize(encoder, (app.valtalio.knit.mesh.protocol.LinkCand) value);
        }

        public final void serialize(Encoder encoder, app.valtalio.knit.mesh.protocol.LinkCand value) {
            // The structure must be opened before write$Self$app and closed after it, so the three
            // elements form one record.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            app.valtalio.knit.mesh.protocol.LinkCand.write$Self$app(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @java.lang.Override()
        public final app.valtalio.knit.mesh.protocol.LinkCand deserialize(Decoder decoder) {
            CompositeDecoder reader = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;
            byte[] a = null;
            int p = 0;
            int t = 0;
            while (reading) {
                // Each index sets its own bit in seen, and a repeated p or t overwrites the
                // earlier value.
                int index = reader.decodeElementIndex(descriptor);
                // -1 means the decoder has no further elements.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // a starts null, so the first read passes no earlier array.
                    a = reader.decodeSerializableElement(descriptor, 0, ByteArraySerializer.INSTANCE, a);
                    seen |= 1;
                } else if (index == 1) {
                    p = reader.decodeIntElement(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    t = reader.decodeIntElement(descriptor, 2);
                    seen |= 4;
                } else {
                    // Any other index aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            reader.endStructure(descriptor);
            // Unread fields keep their starting values only until the mask check throws.
            return new app.valtalio.knit.mesh.protocol.LinkCand(seen, a, p, t, null);
        }

        @java.lang.Override()
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @java.lang.Override()
        public final KSerializer[] childSerializers() {
            // Serializers follow the descriptor order: bytes, then two ints.
            return new KSerializer[]{ByteArraySerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @java.lang.Override()
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {

        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            // Returns the shared singleton, so every caller uses the one descriptor.
            return $serializer.INSTANCE;
        }
    }
}
