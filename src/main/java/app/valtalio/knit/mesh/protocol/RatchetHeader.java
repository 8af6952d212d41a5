/*
 * Holds an int se, a byte array ek, ints pe and n, an optional nested RatchetInit and an int flags
 * word, and converts them to and from kotlinx.serialization formats. write$Self$app emits the four
 * required elements in index order and writes init and flags only when they differ from their
 * defaults of null and 0, or when the format asks for defaults. deserialize dispatches each
 * element index through a switch and builds a six-bit mask; the marker constructor then rejects
 * the header unless the first four elements were read. The nested init is written and read through
 * RatchetInit.$serializer, so a header and its init travel as one structure.
 */
package app.valtalio.knit.mesh.protocol;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
import unnamed.SerialAnnotation;
import unnamed.WireTag;
import kotlinx.serialization.Serializable;

public final class RatchetHeader {
    /**
     * Value 1 in flags; any header carrying it has flags != 0, so its flags element is always
     * encoded.
     */
    public static final int FLAG_RESET = 1;
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    /**
     * se, ek, pe and n are indices 0 to 3 and required; init and flags, indices 4 and 5, are
     * optional with defaults null and 0.
     */
    private final int se;
    private final byte[] ek;
    private final int pe;
    private final int n;
    private final RatchetInit init;
    private final int flags;

    static {
        $stable = 8;
    }

    /**
     * Keeps every argument as given, including the ek array reference and a possibly null init.
     */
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
        // Bit 0x10 replaces init with null and bit 0x20 replaces flags with 0; defaults = 0x30
        // yields no init and flags 0 whatever was passed.
        this(se, ek, pe, n, (defaults & 0x10) != 0 ? null : init, (defaults & 0x20) != 0 ? 0 : flags);
    }

    // Used by the deserializer; bits in seen mark the fields that were read.
    public RatchetHeader(int seen, int se, byte[] ek, int pe, int n, RatchetInit init, int flags, SerializationConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 stand for se, ek, pe and n, and all four must be set; a stream with
        // everything but n gives seen = 7, 7 != 15, and decoding fails naming n.
        if (15 != (seen & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.se = se;
        this.ek = ek;
        this.pe = pe;
        this.n = n;
        // An unread init becomes null and an unread flags becomes 0, matching the values
        // write$Self$app may skip, so omitted elements come back unchanged.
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

    @SerialAnnotation
    public static void getEk$annotations() {
    }

    public static final void write$Self$app(RatchetHeader self, CompositeEncoder output, SerialDescriptor serialDesc) {
        int se = self.se;
        CompositeEncoder encoder = output;
        encoder.encodeIntElement(serialDesc, 0, se);
        encoder.encodeSerializableElement(serialDesc, 1, ByteArraySerializer.INSTANCE, self.ek);
        encoder.encodeIntElement(serialDesc, 2, self.pe);
        encoder.encodeIntElement(serialDesc, 3, self.n);
        // init is skipped when null, and flags is skipped when 0, unless
        // shouldEncodeElementDefault returns true for that index.
        if (encoder.shouldEncodeElementDefault(serialDesc, 4) || self.init != null) {
            // RatchetInit.$serializer writes the init as its own nested structure inside this one.
            encoder.encodeNullableSerializableElement(serialDesc, 4, RatchetInit.$serializer.INSTANCE, self.init);
        }
        if (encoder.shouldEncodeElementDefault(serialDesc, 5) || self.flags != 0) {
            encoder.encodeIntElement(serialDesc, 5, self.flags);
        }
    }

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
        private static final SerialDescriptor descriptor;

        static {
            // Only ek carries a WireTag; init and flags are added as optional (true), which lets a
            // decoder omit them.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.protocol.RatchetHeader", INSTANCE, 6);
            generated.addElement("se", false);
            generated.addElement("ek", false);
            generated.pushAnnotation(new WireTag((byte) 1));
            generated.addElement("pe", false);
            generated.addElement("n", false);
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
            // init is wrapped as nullable to match the nullable encode and decode at index 4;
            // indices 0, 2, 3 and 5 share the one IntSerializer.
            KSerializer initSerializer = BuiltinSerializersKt.getNullable(RatchetInit.$serializer.INSTANCE);
            KSerializer[] serializers = new KSerializer[6];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[0] = intSerializer;
            serializers[1] = ByteArraySerializer.INSTANCE;
            serializers[2] = intSerializer;
            serializers[3] = intSerializer;
            serializers[4] = initSerializer;
            serializers[5] = intSerializer;
            return serializers;
        }

        @Override
        public final RatchetHeader deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int decoding = 1;
            int seen = 0;
            int se = 0;
            int pe = 0;
            int n = 0;
            int flags = 0;
            byte[] ek = null;
            RatchetInit init = null;
            while (decoding != 0) {
                int index = input.decodeElementIndex(descriptor);
                // -1 ends the loop; indices 0 to 5 decode into locals and set bits 1 through 0x20,
                // and any other index throws UnknownFieldException; a repeated int element simply
                // overwrites the earlier value.
                switch (index) {
                    case -1:
                        decoding = 0;
                        continue;
                    case 0:
                        se = input.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        ek = input.decodeSerializableElement(descriptor, 1, ByteArraySerializer.INSTANCE, ek);
                        seen |= 2;
                        continue;
                    case 2:
                        pe = input.decodeIntElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        n = input.decodeIntElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        // The current init is passed as the previous value; an explicit null on
                        // the wire still sets bit 0x10 and leaves init null.
                        init = input.decodeNullableSerializableElement(descriptor, 4, RatchetInit.$serializer.INSTANCE, init);
                        seen |= 0x10;
                        continue;
                    case 5:
                        flags = input.decodeIntElement(descriptor, 5);
                        seen |= 0x20;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the mask constructor checks the required elements.
            input.endStructure(descriptor);
            return new RatchetHeader(seen, se, ek, pe, n, init, flags, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Opens the structure, lets write$Self$app write by this descriptor's indices, then closes
         * it.
         */
        public final void serialize(Encoder encoder, RatchetHeader value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            RatchetHeader.write$Self$app(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the single $serializer instance for use with a format.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
