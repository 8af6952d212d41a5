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
import unnamed.LongSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SchemaNode;
import unnamed.SerialErrors;
import unnamed.Serializable;
import unnamed.SerializationConstructorMarker;
import unnamed.StructureEncoder;

/**
 * Holds eph, pkid and at, all required. eph is encoded as a CBOR byte string.
 */
public final class RatchetInit {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    private final byte[] eph;
    private final int pkid;
    private final long at;

    static {
        $stable = 8;
    }

    public RatchetInit(byte[] eph, int pkid, long at) {
        this.eph = eph;
        this.pkid = pkid;
        this.at = at;
    }

    // Used by the deserializer; bits in seen mark the fields that were read.
    public RatchetInit(int seen, byte[] eph, int pkid, long at, SerializationConstructorMarker marker) {
        // Bits 1, 2 and 4 stand for eph, pkid and at, and all three must be present. For example,
        // seen of 3 fails because at was never read.
        if (7 != (seen & 7)) {
            SerialErrors.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            // If the missing-field call returns, throw null raises a NullPointerException, so the
            // fields are never assigned from a partial read.
            throw null;
        }
        this.eph = eph;
        this.pkid = pkid;
        this.at = at;
    }

    @Annotated
    public static void getEph$annotations() {
    }

    /**
     * Writes eph, pkid and at as elements 0, 1 and 2. These indices must stay in step with the
     * descriptor and with the cases in deserialize.
     */
    public static final void write$Self$app(RatchetInit self, CompositeEncoder output, SchemaNode serialDesc) {
        ByteArrayCodec codec = ByteArrayCodec.INSTANCE;
        byte[] eph = self.eph;
        StructureEncoder encoder = (StructureEncoder) output;
        encoder.encodeSerializableElement(serialDesc, 0, codec, eph);
        encoder.encodeIntElement(1, self.pkid, serialDesc);
        // at is a long, written through encodeLongElement, whose argument order differs from
        // encodeIntElement.
        encoder.encodeLongElement(serialDesc, 2, self.at);
    }

    public final long getAt() {
        return this.at;
    }

    /**
     * The array is returned as stored, so writes through it change this object.
     */
    public final byte[] getEph() {
        return this.eph;
    }

    public final int getPkid() {
        return this.pkid;
    }

    @Serializable
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SchemaNode descriptor;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.protocol.RatchetInit", INSTANCE, 3);
            generated.addElement("eph", false);
            // Binds the ByteString annotation to eph, the element just added.
            generated.pushAnnotation(new WireEnvelope$$serializer$annotationImpl$kotlinx_serialization_cbor_ByteString$0());
            generated.addElement("pkid", false);
            generated.addElement("at", false);
            descriptor = generated;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (RatchetInit) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order follows the element indices: eph, pkid, at.
            return new KSerializer[]{ByteArrayCodec.INSTANCE, IntSerializer.instance, LongSerializer.instance};
        }

        @Override
        public final RatchetInit deserialize(Decoder decoder) {
            SchemaNode descriptor = $serializer.descriptor;
            FieldReader input = decoder.beginStructure(descriptor);
            int seen = 0;
            int pkid = 0;
            byte[] eph = null;
            long at = 0L;
            int decoding = 1;
            while (decoding != 0) {
                // Gives the next element index, in whatever order the input holds the fields, or
                // -1 when done.
                int index = input.getSize(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                at = input.readLong(descriptor, 2);
                                seen |= 4;
                                continue;
                            }
                            // Indices other than 0 to 2 are rejected rather than skipped.
                            Log2.throwUnknownIndex(index);
                            return null;
                        }
                        pkid = input.readInt(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    eph = (byte[]) input.readObjectField(descriptor, 0, ByteArrayCodec.INSTANCE, eph);
                    seen |= 1;
                    continue;
                }
                decoding = 0;
            }
            input.clear(descriptor);
            return new RatchetInit(seen, eph, pkid, at, null);
        }

        @Override
        public final SchemaNode getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, RatchetInit value) {
            SchemaNode descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            RatchetInit.write$Self$app(value, output, descriptor);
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
