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
import unnamed.LazyFactory;
import unnamed.Log2;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SchemaNode;
import unnamed.SerialErrors;
import unnamed.Serializable;
import unnamed.SerializationConstructorMarker;
import unnamed.StructureEncoder;

/**
 * Header with se, ek, pe and n always present, plus an optional init and a flags word that
 * defaults to 0.
 */
public final class RatchetHeader {
    /**
     * A bit value within flags. Flags of 0 means no bit is set, and the field is then left off the
     * wire.
     */
    public static final int FLAG_RESET = 1;
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    private final int se;
    private final byte[] ek;
    private final int pe;
    private final int n;
    private final RatchetInit init;
    private final int flags;

    static {
        $stable = 8;
    }

    public RatchetHeader(int se, byte[] ek, int pe, int n, RatchetInit init, int flags) {
        this.se = se;
        this.ek = ek;
        this.pe = pe;
        this.n = n;
        this.init = init;
        this.flags = flags;
    }

    // Bits in defaults mark the optional arguments that take their defaults.
    public RatchetHeader(int se, byte[] ek, int pe, int n, RatchetInit init, int flags, int defaults, DefaultConstructorMarker marker) {
        // Bit 0x10 forces init to null and 0x20 forces flags to 0. The first four arguments have
        // no default. For example, defaults of 0x30 yields a header with no init and flags 0.
        this(se, ek, pe, n, (defaults & 0x10) != 0 ? null : init, (defaults & 0x20) != 0 ? 0 : flags);
    }

    // Used by the deserializer; bits in seen mark the fields that were read.
    public RatchetHeader(int seen, int se, byte[] ek, int pe, int n, RatchetInit init, int flags, SerializationConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 stand for se, ek, pe and n, and all four must be present, hence the
        // mask 0xf. For example, seen of 0x1f passes, while 0x1b fails because pe (bit 4) was not
        // read.
        if (15 != (seen & 0xf)) {
            SerialErrors.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.se = se;
        this.ek = ek;
        this.pe = pe;
        this.n = n;
        // Absent optional fields get the same defaults as in the other constructor: null for init
        // and 0 for flags.
        if ((seen & 0x10) == 0) {
            this.init = null;
        } else {
            this.init = init;
        }
        if ((seen & 0x20) == 0) {
            this.flags = 0;
            return;
        }
        this.flags = flags;
    }

    @Annotated
    public static void getEk$annotations() {
    }

    public static final void write$Self$app(RatchetHeader self, CompositeEncoder output, SchemaNode serialDesc) {
        int se = self.se;
        StructureEncoder encoder = (StructureEncoder) output;
        // encodeIntElement takes the index before the value and the descriptor last. The index
        // order 0 to 5 must match the descriptor.
        encoder.encodeIntElement(0, se, serialDesc);
        encoder.encodeSerializableElement(serialDesc, 1, ByteArrayCodec.INSTANCE, self.ek);
        encoder.encodeIntElement(2, self.pe, serialDesc);
        encoder.encodeIntElement(3, self.n, serialDesc);
        // init is written only when non-null and flags only when non-zero, unless the encoder asks
        // for defaults. A reader restores the omitted ones as null and 0.
        if (encoder.shouldEncodeElementDefault(serialDesc) || self.init != null) {
            encoder.encodeNullableSerializableElement(serialDesc, 4, RatchetInit.$serializer.INSTANCE, self.init);
        }
        if (encoder.shouldEncodeElementDefault(serialDesc) || self.flags != 0) {
            encoder.encodeIntElement(5, self.flags, serialDesc);
        }
    }

    /**
     * The array is returned as stored, so writes through it change this header.
     */
    public final byte[] getEk() {
        return this.ek;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final RatchetInit getInit() {
        return this.init;
    }

    public final int getN() {
        return this.n;
    }

    public final int getPe() {
        return this.pe;
    }

    public final int getSe() {
        return this.se;
    }

    @Serializable
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SchemaNode descriptor;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.protocol.RatchetHeader", INSTANCE, 6);
            generated.addElement("se", false);
            generated.addElement("ek", false);
            // Applies to ek, the element added just before.
            generated.pushAnnotation(new WireEnvelope$$serializer$annotationImpl$kotlinx_serialization_cbor_ByteString$0());
            generated.addElement("pe", false);
            generated.addElement("n", false);
            // init and flags are marked optional, matching the checks on seen in the deserializing
            // constructor.
            generated.addElement("init", true);
            generated.addElement("flags", true);
            descriptor = generated;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (RatchetHeader) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // init may be null on the wire, so its serializer is wrapped as nullable. The other
            // slots follow element order.
            KSerializer initSerializer = LazyFactory.getNullable(RatchetInit.$serializer.INSTANCE);
            KSerializer[] serializers = new KSerializer[6];
            IntSerializer intSerializer = IntSerializer.instance;
            serializers[0] = intSerializer;
            serializers[1] = ByteArrayCodec.INSTANCE;
            serializers[2] = intSerializer;
            serializers[3] = intSerializer;
            serializers[4] = initSerializer;
            serializers[5] = intSerializer;
            return serializers;
        }

        @Override
        public final RatchetHeader deserialize(Decoder decoder) {
            SchemaNode descriptor = $serializer.descriptor;
            FieldReader input = decoder.beginStructure(descriptor);
            int decoding = 1;
            int seen = 0;
            int se = 0;
            int pe = 0;
            int n = 0;
            int flags = 0;
            byte[] ek = null;
            RatchetInit init = null;
            while (decoding != 0) {
                // Returns the next element index, in any order, or -1 at the end of the structure.
                int index = input.getSize(descriptor);
                switch (index) {
                    case -1:
                        decoding = 0;
                        continue;
                    case 0:
                        se = input.readInt(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        ek = (byte[]) input.readObjectField(descriptor, 1, ByteArrayCodec.INSTANCE, ek);
                        seen |= 2;
                        continue;
                    case 2:
                        pe = input.readInt(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        n = input.readInt(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        init = (RatchetInit) input.readGroupField(descriptor, 4, RatchetInit.$serializer.INSTANCE, init);
                        seen |= 0x10;
                        continue;
                    case 5:
                        flags = input.readInt(descriptor, 5);
                        seen |= 0x20;
                        continue;
                    // An index outside 0 to 5 is rejected rather than skipped.
                    default:
                        Log2.throwUnknownIndex(index);
                        return null;
                }
            }
            input.clear(descriptor);
            return new RatchetHeader(seen, se, ek, pe, n, init, flags, null);
        }

        @Override
        public final SchemaNode getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, RatchetHeader value) {
            SchemaNode descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            RatchetHeader.write$Self$app(value, output, descriptor);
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
