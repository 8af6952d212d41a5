/*
 * Holds a string and a byte array, and carries its own kotlinx.serialization serializer. Encoding
 * goes through $serializer.serialize, which opens a structure and hands it to write$Self$app to
 * emit element 0 as a string and element 1 as a byte array. Decoding reads the elements in
 * whatever order the format yields them and records each one in a bitmask. It then passes that
 * mask to the four-argument constructor, which rejects the result unless both bits are set.
 * Companion.serializer returns the single shared $serializer instance.
 */
package app.valtalio.knit.mesh.protocol;

import unnamed.SynthesizedDeclaration;
import unnamed.Synthetic;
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.WireTag;
import kotlinx.serialization.internal.SerializationConstructorMarker;

public final class WrappedKey {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;

    private final String to;
    private final byte[] wk;

    static {
        $stable = 8;
    }

    /**
     * The getClass calls throw a NullPointerException on a null argument before any field is
     * assigned, so both fields are non-null after this constructor returns.
     */
    public WrappedKey(String to, byte[] wk) {
        to.getClass();
        wk.getClass();
        this.to = to;
        this.wk = wk;
    }

    public final String getTo() { return this.to; }

    public final byte[] getWk() { return this.wk; }

    /**
     * Called by deserialize, where seen carries one bit per decoded element: bit 0 for to and bit
     * 1 for wk. For example, seen = 2 (only wk read) gives 2 & 3 = 2, so the missing-field
     * exception is raised with the descriptor. Unlike the public constructor, this one does not
     * null-check the values.
     */
    public WrappedKey(int seen, String to, byte[] wk, SerializationConstructorMarker serializationMarker) {
        // Both elements (bits 0 and 1) are required.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.to = to;
            this.wk = wk;
        }
    }



    /**
     * Writes both elements unconditionally, in descriptor index order. The encoder and descriptor
     * must come from the same beginStructure call in serialize, which calls endStructure once this
     * returns.
     */
    public static final void write$Self$app(WrappedKey wrappedKey, CompositeEncoder compositeEncoder, SerialDescriptor desc) {
        String to = wrappedKey.to;
        CompositeEncoder encoder = compositeEncoder;
        encoder.encodeStringElement(desc, 0, to);
        encoder.encodeSerializableElement(desc, 1, ByteArraySerializer.INSTANCE, wrappedKey.wk);
    }

    @Synthetic
    public static void getWk$annotations() {
    }


    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 0;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array positions must follow descriptor indices: a string serializer for to at 0 and
            // a byte array serializer for wk at 1.
            return new KSerializer[]{StringSerializer.INSTANCE, ByteArraySerializer.INSTANCE};
        }

        static {
            // The element count of 2 must match the addElement calls below. Both elements are
            // added as non-optional (false), which matches the mask of 3 checked in the
            // deserializing constructor.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.protocol.WrappedKey", INSTANCE, 2);
            generated.addElement("to", false);
            generated.addElement("wk", false);
            // pushAnnotation attaches to the most recently added element, so this WireTag sits on
            // wk (element 1) only.
            generated.pushAnnotation(new WireTag((byte) 1));
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (WrappedKey) value);
        }

        public final void serialize(Encoder encoder, WrappedKey wrappedKey) {
            encoder.getClass();
            wrappedKey.getClass();
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            WrappedKey.write$Self$app(wrappedKey, composite, desc);
            composite.endStructure(desc);
        }

        @Override
        public final WrappedKey deserialize(Decoder decoder) {
            String to = null;
            byte[] wk = null;
            decoder.getClass();
            SerialDescriptor desc = descriptor;


            CompositeDecoder reader = decoder.beginStructure(desc);
            boolean reading = true;
            int seen = 0;
            // decodeElementIndex returns -1 once the structure is exhausted; any index other than
            // 0 or 1 throws UnknownFieldException.
            while (reading) {
                int x = reader.decodeElementIndex(desc);
                switch (x) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        to = reader.decodeStringElement(desc, 0);
                        seen = seen | 1;
                        break;
                    case 1:
                        // The previous wk is passed as the old value, so a format that repeats the
                        // element can combine it with the earlier one.
                        wk = reader.decodeSerializableElement(desc, 1, ByteArraySerializer.INSTANCE, wk);
                        seen |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(x);
                }
            }
            reader.endStructure(desc);

            // No presence check happens here; the constructor validates seen before any field is
            // assigned.
            return new WrappedKey(seen, to, wk, null);
        }
    }

    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
