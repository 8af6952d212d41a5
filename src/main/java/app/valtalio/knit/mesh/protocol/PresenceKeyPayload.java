/*
 * Carries a long generation and a byte array key, plus three optional values, nextGeneration,
 * nextKey and pad, each defaulting to null, and converts them to and from kotlinx.serialization
 * formats under the wire names g, k, ng, nk and p. On encode, write$Self$app always writes g and k
 * and writes each optional value only when it is non-null or the format asks for defaults. On
 * decode, deserialize records the elements it reads in a five-bit mask, and the marker constructor
 * requires g and k and sets each unread optional value to null, so an omitted value comes back as
 * null. equals compares arrays by content, hashCode uses only generation and key, and toString
 * prints just the two generation values.
 */
package app.valtalio.knit.mesh.protocol;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import unnamed.SerialAnnotation;
import unnamed.WireTag;
import kotlinx.serialization.Serializable;

public final class PresenceKeyPayload {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    /**
     * generation and key are indices 0 and 1, the required elements, with seen bits 1 and 2.
     */
    private final long generation;
    private final byte[] key;
    /**
     * Indices 2 to 4 are optional and default to null; their bits are 4, 8 and 0x10 in both the
     * seen and defaults masks.
     */
    private final Long nextGeneration;
    private final byte[] nextKey;
    private final byte[] pad;

    static {
        $stable = 8;
    }

    /**
     * Keeps all five values as given, including the array references.
     */
    public PresenceKeyPayload(long generation, byte[] key, Long nextGeneration, byte[] nextKey, byte[] pad) {
        this.generation = generation;
        this.key = key;
        this.nextGeneration = nextGeneration;
        this.nextKey = nextKey;
        this.pad = pad;
    }

    // Bits in defaults mark the optional arguments that take their default of null.
    public PresenceKeyPayload(long generation, byte[] key, Long nextGeneration, byte[] nextKey, byte[] pad, int defaults, DefaultConstructorMarker marker) {
        // Example: defaults = 0x18 keeps nextGeneration but sets nextKey and pad to null; bits 1
        // and 2 are never tested, so generation and key always pass through.
        this(generation, key, (defaults & 4) != 0 ? null : nextGeneration, (defaults & 8) != 0 ? null : nextKey, (defaults & 0x10) != 0 ? null : pad);
    }

    // Used by the deserializer; bits in seen mark the fields that were read.
    public PresenceKeyPayload(int seen, long generation, byte[] key, Long nextGeneration, byte[] nextKey, byte[] pad,
            SerializationConstructorMarker marker) {
        // Bits 1 and 2 must both be set; seen = 0x11 (g and p only) gives 0x11 & 3 = 1, so
        // decoding fails naming k.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.generation = generation;
        this.key = key;
        // Each optional field takes null when its bit is clear; for example seen = 0x13 (g, k and
        // p) leaves nextGeneration and nextKey null and keeps pad.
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
            // This return leaves pad null, so every final field is still assigned exactly once on
            // each path.
            return;
        }
        this.pad = pad;
    }

    /**
     * generation and nextGeneration carry no SerialAnnotation, unlike the three array properties
     * below.
     */
    public static void getGeneration$annotations() {}

    @SerialAnnotation
    public static void getKey$annotations() {}

    public static void getNextGeneration$annotations() {}

    @SerialAnnotation
    public static void getNextKey$annotations() {}

    @SerialAnnotation
    public static void getPad$annotations() {}

    /**
     * Writes elements in index order between the caller's beginStructure and endStructure calls.
     */
    public static final void write$Self$app(PresenceKeyPayload self, CompositeEncoder output, SerialDescriptor serialDesc) {
        long generation = self.generation;
        CompositeEncoder encoder = output;
        encoder.encodeLongElement(serialDesc, 0, generation);
        ByteArraySerializer codec = ByteArraySerializer.INSTANCE;
        encoder.encodeSerializableElement(serialDesc, 1, codec, self.key);
        // An optional element is skipped when it holds its default of null and
        // shouldEncodeElementDefault is false for that index; with nextGeneration = null and a
        // format that drops defaults, index 2 is absent and decodes back to null.
        if (encoder.shouldEncodeElementDefault(serialDesc, 2) || self.nextGeneration != null) {
            encoder.encodeNullableSerializableElement(serialDesc, 2, LongSerializer.INSTANCE, self.nextGeneration);
        }
        if (encoder.shouldEncodeElementDefault(serialDesc, 3) || self.nextKey != null) {
            // nextKey and pad reuse the ByteArraySerializer used for key, but through the nullable
            // encode call.
            encoder.encodeNullableSerializableElement(serialDesc, 3, codec, self.nextKey);
        }
        if (encoder.shouldEncodeElementDefault(serialDesc, 4) || self.pad != null) {
            encoder.encodeNullableSerializableElement(serialDesc, 4, codec, self.pad);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof PresenceKeyPayload) {
            long generation = this.generation;
            PresenceKeyPayload payload = (PresenceKeyPayload) other;
            if (generation == payload.generation && Arrays.equals(this.key, payload.key)
                    && Intrinsics.areEqual(this.nextGeneration, payload.nextGeneration)) {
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
        // Computes Long.hashCode(generation) * 31 + Arrays.hashCode(key), ignoring the optional
        // values, which keeps equal payloads on equal hashes; generation 1 and an empty key give 1
        // * 31 + 1 = 32.
        int generationHash = Long.hashCode(this.generation) * 31;
        return Arrays.hashCode(this.key) + generationHash;
    }

    @Override
    public String toString() {
        // Shows only generation and nextGeneration, with "-" for a missing next value: generation
        // 5 and no next gives PresenceKeyPayload(g=5, next=-); no array contents appear.
        long generation = this.generation;
        Object next = this.nextGeneration;
        return "PresenceKeyPayload(g=" + generation + ", next="
                + String.valueOf(next == null ? "-" : next) + ")";
    }

    @Serializable
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // g, k, ng, nk and p are the wire names, not the property names; ng, nk and p are
            // flagged optional (true) so a decoder may omit them, and each pushAnnotation attaches
            // a WireTag to the element just added, here k, nk and p.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.protocol.PresenceKeyPayload", INSTANCE, 5);
            generated.addElement("g", false);
            generated.addElement("k", false);
            generated.pushAnnotation(new WireTag((byte) 1));
            generated.addElement("ng", true);
            generated.addElement("nk", true);
            generated.pushAnnotation(new WireTag((byte) 1));
            generated.addElement("p", true);
            generated.pushAnnotation(new WireTag((byte) 1));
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
            // Optional indices use nullable wrappers of the same serializers so null can be
            // written and read; the order matches indices 0 to 4.
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            ByteArraySerializer codec = ByteArraySerializer.INSTANCE;
            return new KSerializer[]{longSerializer, codec, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(codec), BuiltinSerializersKt.getNullable(codec)};
        }

        @Override
        public final PresenceKeyPayload deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            long generation = 0L;
            byte[] key = null;
            Long nextGeneration = null;
            byte[] nextKey = null;
            byte[] pad = null;
            int decoding = 1;
            // Runs until decodeElementIndex returns -1; indices may arrive in any order, and any
            // of 2 to 4 may never arrive, leaving its local null and its bit clear.
            while (decoding != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index == 4) {
                                        // A nullable decode, so an explicit null on the wire still
                                        // sets the bit and yields null.
                                        pad = input.decodeNullableSerializableElement(descriptor, 4, ByteArraySerializer.INSTANCE, pad);
                                        seen |= 0x10;
                                        continue;
                                    }
                                    throw new UnknownFieldException(index);
                                }
                                nextKey = input.decodeNullableSerializableElement(descriptor, 3, ByteArraySerializer.INSTANCE, nextKey);
                                seen |= 8;
                                continue;
                            }
                            nextGeneration = input.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, nextGeneration);
                            seen |= 4;
                            continue;
                        }
                        key = input.decodeSerializableElement(descriptor, 1, ByteArraySerializer.INSTANCE, key);
                        seen |= 2;
                        continue;
                    }
                    generation = input.decodeLongElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                decoding = 0;
            }
            input.endStructure(descriptor);
            // The mask constructor performs the required-element check and applies the null
            // defaults.
            return new PresenceKeyPayload(seen, generation, key, nextGeneration, nextKey, pad, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Opens the structure, lets write$Self$app write by this descriptor's indices, then closes
         * it.
         */
        public final void serialize(Encoder encoder, PresenceKeyPayload value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            PresenceKeyPayload.write$Self$app(value, output, descriptor);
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
