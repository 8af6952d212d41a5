package app.valtalio.knit.mesh.protocol;

import java.util.Arrays;

import unnamed.Annotated;
import unnamed.ByteArrayCodec;
import unnamed.CompositeEncoder;
import unnamed.ContextUtils;
import unnamed.Decoder;
import unnamed.DefaultConstructorMarker;
import unnamed.Encoder;
import unnamed.FieldReader;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer;
import unnamed.LazyFactory;
import unnamed.Log2;
import unnamed.LongSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SchemaNode;
import unnamed.SerialErrors;
import unnamed.Serializable;
import unnamed.SerializationConstructorMarker;
import unnamed.StructureEncoder;

/**
 * Carries a key with its generation and, optionally, the next generation, the next key and a pad.
 * On the wire these use the short names g, k, ng, nk and p.
 */
public final class PresenceKeyPayload {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    private final long generation;
    private final byte[] key;
    private final Long nextGeneration;
    private final byte[] nextKey;
    private final byte[] pad;

    static {
        $stable = 8;
    }

    public PresenceKeyPayload(long generation, byte[] key, Long nextGeneration, byte[] nextKey, byte[] pad) {
        this.generation = generation;
        this.key = key;
        this.nextGeneration = nextGeneration;
        this.nextKey = nextKey;
        this.pad = pad;
    }

    // Bits in defaults mark the optional arguments that take their default of null.
    public PresenceKeyPayload(long generation, byte[] key, Long nextGeneration, byte[] nextKey, byte[] pad, int defaults, DefaultConstructorMarker marker) {
        // Bit 4 clears nextGeneration, 8 clears nextKey and 0x10 clears pad. generation and key
        // have no bit because they have no default. For example, defaults of 0x18 keeps
        // nextGeneration as passed and sets nextKey and pad to null.
        this(generation, key, (defaults & 4) != 0 ? null : nextGeneration, (defaults & 8) != 0 ? null : nextKey, (defaults & 0x10) != 0 ? null : pad);
    }

    // Used by the deserializer; bits in seen mark the fields that were read.
    public PresenceKeyPayload(int seen, long generation, byte[] key, Long nextGeneration, byte[] nextKey, byte[] pad,
            SerializationConstructorMarker marker) {
        // Only g and k (bits 1 and 2) are required; the other three may be absent.
        if (3 != (seen & 3)) {
            SerialErrors.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.generation = generation;
        this.key = key;
        // An absent optional field becomes null, the same default the other constructors use.
        if ((seen & 4) == 0) {
            this.nextGeneration = null;
        } else {
            this.nextGeneration = nextGeneration;
        }
        if ((seen & 8) == 0) {
            this.nextKey = null;
        } else {
            this.nextKey = nextKey;
        }
        if ((seen & 0x10) == 0) {
            this.pad = null;
            return;
        }
        this.pad = pad;
    }

    public static void getGeneration$annotations() {}

    @Annotated
    public static void getKey$annotations() {}

    public static void getNextGeneration$annotations() {}

    @Annotated
    public static void getNextKey$annotations() {}

    @Annotated
    public static void getPad$annotations() {}

    public static final void write$Self$app(PresenceKeyPayload self, CompositeEncoder output, SchemaNode serialDesc) {
        long generation = self.generation;
        StructureEncoder encoder = (StructureEncoder) output;
        encoder.encodeLongElement(serialDesc, 0, generation);
        ByteArrayCodec codec = ByteArrayCodec.INSTANCE;
        encoder.encodeSerializableElement(serialDesc, 1, codec, self.key);
        // A null optional field is left out of the output unless the encoder asks for defaults.
        // The reader then restores it as null, so leaving it out still round-trips.
        if (encoder.shouldEncodeElementDefault(serialDesc) || self.nextGeneration != null) {
            encoder.encodeNullableSerializableElement(serialDesc, 2, LongSerializer.instance, self.nextGeneration);
        }
        if (encoder.shouldEncodeElementDefault(serialDesc) || self.nextKey != null) {
            encoder.encodeNullableSerializableElement(serialDesc, 3, codec, self.nextKey);
        }
        if (encoder.shouldEncodeElementDefault(serialDesc) || self.pad != null) {
            encoder.encodeNullableSerializableElement(serialDesc, 4, codec, self.pad);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof PresenceKeyPayload) {
            long generation = this.generation;
            PresenceKeyPayload payload = (PresenceKeyPayload) other;
            // All five fields are compared by content. Arrays go through Arrays.equals, and a null
            // array equals only another null.
            if (generation == payload.generation && Arrays.equals(this.key, payload.key)
                    && StructureEncoder.areEqual(this.nextGeneration, payload.nextGeneration)) {
                byte[] nextKey = this.nextKey;
                byte[] otherNextKey = payload.nextKey;
                if (nextKey != null ? Arrays.equals(nextKey, otherNextKey) : otherNextKey == null) {
                    byte[] pad = this.pad;
                    byte[] otherPad = payload.pad;
                    if (pad != null ? Arrays.equals(pad, otherPad) : otherPad == null) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final long getGeneration() {
        return this.generation;
    }

    /**
     * The array is returned as stored, not copied.
     */
    public final byte[] getKey() {
        return this.key;
    }

    public final Long getNextGeneration() {
        return this.nextGeneration;
    }

    public final byte[] getNextKey() {
        return this.nextKey;
    }

    public final byte[] getPad() {
        return this.pad;
    }

    @Override
    public int hashCode() {
        // Uses only generation and key, which equals always compares, so equal payloads still hash
        // equally. For example, generation 1 with a null key gives 1 * 31 + 0 = 31.
        int generationHash = Long.hashCode(this.generation) * 31;
        return Arrays.hashCode(this.key) + generationHash;
    }

    @Override
    public String toString() {
        long generation = this.generation;
        Object next = this.nextGeneration;
        // Prints only the two generations, with "-" when there is no next one. No key or pad bytes
        // appear.
        return "PresenceKeyPayload(g=" + generation + ", next="
                + String.valueOf(next == null ? "-" : next) + ")";
    }

    @Serializable
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SchemaNode descriptor;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.protocol.PresenceKeyPayload", INSTANCE, 5);
            // These strings are the names on the wire. Renaming a Java field leaves the format
            // unchanged, but changing one of these strings stops data already written from being
            // read. The second argument marks whether the element is optional.
            generated.addElement("g", false);
            generated.addElement("k", false);
            // Each ByteString annotation binds to the element added just before it: k, nk and p.
            generated.pushAnnotation(new WireEnvelope$$serializer$annotationImpl$kotlinx_serialization_cbor_ByteString$0());
            generated.addElement("ng", true);
            generated.addElement("nk", true);
            generated.pushAnnotation(new WireEnvelope$$serializer$annotationImpl$kotlinx_serialization_cbor_ByteString$0());
            generated.addElement("p", true);
            generated.pushAnnotation(new WireEnvelope$$serializer$annotationImpl$kotlinx_serialization_cbor_ByteString$0());
            descriptor = generated;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (PresenceKeyPayload) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.instance;
            ByteArrayCodec codec = ByteArrayCodec.INSTANCE;
            // The nullable wrappers on indices 2 to 4 let those elements carry null. The array
            // order must follow the element indices.
            return new KSerializer[]{longSerializer, codec, LazyFactory.getNullable(longSerializer), LazyFactory.getNullable(codec), LazyFactory.getNullable(codec)};
        }

        @Override
        public final PresenceKeyPayload deserialize(Decoder decoder) {
            SchemaNode descriptor = $serializer.descriptor;
            FieldReader input = decoder.beginStructure(descriptor);
            int seen = 0;
            long generation = 0L;
            byte[] key = null;
            Long nextGeneration = null;
            byte[] nextKey = null;
            byte[] pad = null;
            int decoding = 1;
            while (decoding != 0) {
                int index = input.getSize(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index == 4) {
                                        // Optional elements go through readGroupField, while the
                                        // required ones use readObjectField or readLong.
                                        pad = (byte[]) input.readGroupField(descriptor, 4, ByteArrayCodec.INSTANCE, pad);
                                        seen |= 0x10;
                                        continue;
                                    }
                                    // Indices above 4 are rejected, not skipped.
                                    Log2.throwUnknownIndex(index);
                                    return null;
                                }
                                nextKey = (byte[]) input.readGroupField(descriptor, 3, ByteArrayCodec.INSTANCE, nextKey);
                                seen |= 8;
                                continue;
                            }
                            nextGeneration = (Long) input.readGroupField(descriptor, 2, LongSerializer.instance, nextGeneration);
                            seen |= 4;
                            continue;
                        }
                        key = (byte[]) input.readObjectField(descriptor, 1, ByteArrayCodec.INSTANCE, key);
                        seen |= 2;
                        continue;
                    }
                    generation = input.readLong(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                decoding = 0;
            }
            input.clear(descriptor);
            return new PresenceKeyPayload(seen, generation, key, nextGeneration, nextKey, pad, null);
        }

        @Override
        public final SchemaNode getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PresenceKeyPayload value) {
            SchemaNode descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            PresenceKeyPayload.write$Self$app(value, output, descriptor);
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
