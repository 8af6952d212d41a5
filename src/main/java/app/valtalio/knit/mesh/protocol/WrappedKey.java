package app.valtalio.knit.mesh.protocol;

import unnamed.AppHelpersKt;
import unnamed.ByteArrayCodec;
import unnamed.CompositeEncoder;
import unnamed.ConstructorMarker;
import unnamed.ContextUtils;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.Equality;
import unnamed.FieldReader;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer2;
import unnamed.Log2;
import unnamed.SchemaNode;
import unnamed.SerializationMarker;
import unnamed.StringSerializer;
import unnamed.SynthesizedDeclaration;
import unnamed.Synthetic;

/**
 * Wire form of a wrapped key: a string "to" and a byte array "wk". Both are always written and
 * both are required on read.
 */
public final class WrappedKey {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;

    private final String to;
    private final byte[] wk;

    static {
        $stable = 8;
    }

    /**
     * getClass() serves as a null check: a null argument throws NullPointerException before any
     * field is assigned.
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
     * Called by the deserializer with a bitmask of the elements it read, where bit 0 is "to" and
     * bit 1 is "wk".
     */
    public WrappedKey(int seen, String to, byte[] wk, SerializationMarker serializationMarker) {
        // Both elements (bits 0 and 1) are required.
        if (3 != (seen & 3)) {
            AppHelpersKt.throwMissingFields(seen, 3, $serializer.INSTANCE.getDescriptor());
            // This line runs only if the helper returns. throw null then raises
            // NullPointerException, so construction never completes with an element missing.
            throw null;
        } else {
            this.to = to;
            this.wk = wk;
        }
    }



    /**
     * Neither element has a default, so both are written unconditionally, in descriptor order 0
     * then 1.
     */
    public static final void write$Self$app(WrappedKey wrappedKey, CompositeEncoder compositeEncoder, SchemaNode desc) {
        String to = wrappedKey.to;
        Equality encoder = (Equality) compositeEncoder;
        encoder.encodeStringElement(desc, 0, to);
        encoder.encodeSerializableElement(desc, 1, ByteArrayCodec.INSTANCE, wrappedKey.wk);
    }

    @Synthetic
    public static void getWk$annotations() {
    }


    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SchemaNode descriptor;
        public static final int $stable = 0;

        @Override
        public KSerializer2[] typeParametersSerializers() {
            return ContextUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public final SchemaNode getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer2[] childSerializers() {
            return new KSerializer2[]{StringSerializer.instance, ByteArrayCodec.INSTANCE};
        }

        static {
            GeneratedDescriptor generated = new GeneratedDescriptor("app.valtalio.knit.mesh.protocol.WrappedKey", INSTANCE, 2);
            generated.addElement("to", false);
            generated.addElement("wk", false);
            // Keep this directly after addElement("wk"), because the annotation is recorded
            // against the most recently added element.
            generated.addAnnotation(new WireEnvelope$$serializer$annotationImpl$kotlinx_serialization_cbor_ByteString$0());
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
            SchemaNode desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            WrappedKey.write$Self$app(wrappedKey, composite, desc);
            composite.endStructure(desc);
        }

        @Override
        public final WrappedKey deserialize(Decoder decoder) {
            String to = null;
            byte[] wk = null;
            decoder.getClass();
            SchemaNode desc = descriptor;


            FieldReader reader = decoder.beginStructure(desc);
            boolean reading = true;
            int seen = 0;
            // getSize yields the next element index, or -1 when none remain. The loop accepts
            // indices in any order.
            while (reading) {
                int x = reader.getSize(desc);
                switch (x) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        to = reader.readString(desc, 0);
                        seen = seen | 1;
                        break;
                    case 1:
                        // The current wk is passed in as the previous value, so a repeated element
                        // is handed the bytes already read.
                        wk = (byte[]) reader.readObjectField(desc, 1, ByteArrayCodec.INSTANCE, wk);
                        seen |= 2;
                        break;
                    default:
                        Log2.throwUnknownIndex(x);
                        return null;
                }
            }
            reader.clear(desc);

            // If seen is below 3, the constructor rejects the data. For example, reading only "to"
            // gives seen 1.
            return new WrappedKey(seen, to, wk, null);
        }
    }

    public static final class Companion {
        private Companion() {

        }

        public Companion(ConstructorMarker constructorMarker) {
            this();
        }

        public final KSerializer2 serializer() {
            return $serializer.INSTANCE;
        }
    }
}
