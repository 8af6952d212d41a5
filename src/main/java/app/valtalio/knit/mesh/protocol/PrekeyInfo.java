package app.valtalio.knit.mesh.protocol;

import unnamed.Annotated;
import unnamed.ByteArrayCodec;
import unnamed.CompositeEncoder;
import unnamed.ContextUtils;
import unnamed.Decoder;
import unnamed.DefaultConstructorMarker;
import unnamed.Encoder;
import unnamed.FieldReader;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.KSerializer;
import unnamed.Log2;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SchemaNode;
import unnamed.SerialErrors;
import unnamed.Serializable;
import unnamed.SerializationConstructorMarker;
import unnamed.StructureEncoder;

/**
 * Holds id, pub and sig together as one serializable record. pub and sig are encoded as CBOR byte
 * strings.
 */
public final class PrekeyInfo {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    private final int id;
    private final byte[] pub;
    private final byte[] sig;

    static {
        $stable = 8;
    }

    public PrekeyInfo(int id, byte[] pub, byte[] sig) {
        this.id = id;
        this.pub = pub;
        this.sig = sig;
    }

    // Used by the deserializer; bits in seen mark the fields that were read.
    public PrekeyInfo(int seen, int id, byte[] pub, byte[] sig, SerializationConstructorMarker marker) {
        // Bits 1, 2 and 4 stand for id, pub and sig, so all three must be present. For example,
        // seen of 5 means pub was never read, and construction fails.
        if (7 != (seen & 7)) {
            SerialErrors.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            // If the call returns instead of throwing, throw null raises a NullPointerException,
            // so no instance is ever built with a field missing.
            throw null;
        }
        this.id = id;
        this.pub = pub;
        this.sig = sig;
    }

    @Annotated
    public static void getPub$annotations() {}

    @Annotated
    public static void getSig$annotations() {}

    /**
     * Writes the fields as elements 0, 1 and 2 to match the descriptor. Changing an index here
     * must be matched in the descriptor and in deserialize. encodeIntElement takes the index
     * first, unlike encodeSerializableElement.
     */
    public static final void write$Self$app(PrekeyInfo self, CompositeEncoder output, SchemaNode serialDesc) {
        int id = self.id;
        StructureEncoder encoder = (StructureEncoder) output;
        encoder.encodeIntElement(0, id, serialDesc);
        ByteArrayCodec codec = ByteArrayCodec.INSTANCE;
        encoder.encodeSerializableElement(serialDesc, 1, codec, self.pub);
        encoder.encodeSerializableElement(serialDesc, 2, codec, self.sig);
    }

    public final int getId() {
        return this.id;
    }

    /**
     * The stored array is returned as is, so changes the caller makes show in this object.
     */
    public final byte[] getPub() {
        return this.pub;
    }

    public final byte[] getSig() {
        return this.sig;
    }

    @Serializable
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SchemaNode descriptor;

        static {
            // pushAnnotation attaches to the element added just before it, so each ByteString
            // annotation must follow its own addElement call.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.protocol.PrekeyInfo", INSTANCE, 3);
            generated.addElement("id", false);
            generated.addElement("pub", false);
            generated.pushAnnotation(new WireEnvelope$$serializer$annotationImpl$kotlinx_serialization_cbor_ByteString$0());
            generated.addElement("sig", false);
            generated.pushAnnotation(new WireEnvelope$$serializer$annotationImpl$kotlinx_serialization_cbor_ByteString$0());
            descriptor = generated;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (PrekeyInfo) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[3];
            serializers[0] = IntSerializer.instance;
            // Slots 1 and 2 share the byte array codec. The slot order must follow the element
            // indices.
            serializers[2] = serializers[1] = ByteArrayCodec.INSTANCE;
            return serializers;
        }

        @Override
        public final PrekeyInfo deserialize(Decoder decoder) {
            SchemaNode descriptor = $serializer.descriptor;
            FieldReader input = decoder.beginStructure(descriptor);
            int decoding = 1;
            int seen = 0;
            int id = 0;
            byte[] pub = null;
            byte[] sig = null;
            while (decoding != 0) {
                // Yields the next element index, or -1 when the structure ends. Fields may arrive
                // in any order.
                int index = input.getSize(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                sig = (byte[]) input.readObjectField(descriptor, 2, ByteArrayCodec.INSTANCE, sig);
                                seen |= 4;
                                // A repeated index is read again, but its seen bit is already set,
                                // so it counts once.
                                continue;
                            }
                            // Any index outside 0 to 2 is rejected here rather than skipped.
                            Log2.throwUnknownIndex(index);
                            return null;
                        }
                        pub = (byte[]) input.readObjectField(descriptor, 1, ByteArrayCodec.INSTANCE, pub);
                        seen |= 2;
                        continue;
                    }
                    id = input.readInt(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                decoding = 0;
            }
            input.clear(descriptor);
            return new PrekeyInfo(seen, id, pub, sig, null);
        }

        @Override
        public final SchemaNode getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PrekeyInfo value) {
            SchemaNode descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            PrekeyInfo.write$Self$app(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return ContextUtils.emptySerializers;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
