/*
 * Pairs an int epoch with a seed byte array and a long mintedAt, and moves them through
 * kotlinx.serialization. Encoding frames a structure in $serializer.serialize and delegates to
 * write$Self$app, which sends seed through ByteArraySerializer so the annotation on element 1
 * reaches the format. Decoding collects the elements in any order, marks each in a bitmask and
 * builds the object through the marker constructor, which throws when any of the three is absent.
 * The descriptor assigns the indices epoch 0, seed 1 and mintedAt 2, and these tie both paths
 * together.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import unnamed.WireTag;

/**
 * Seed for one group epoch and the time it was minted; `seed` is serialized as a CBOR byte string.
 */
public final class GroupSeed {
    public static final app.valtalio.knit.mesh.protocol.GroupSeed.Companion Companion = new Companion(null);
    private final int epoch;
    /**
     * Kept as the caller's array. Neither the constructor nor getSeed makes a copy.
     */
    private final byte[] seed;
    private final long mintedAt;

    public GroupSeed(int epoch, @org.jetbrains.annotations.NotNull()
    byte[] seed, long mintedAt) {
        super();
        this.epoch = epoch;
        this.seed = seed;
        this.mintedAt = mintedAt;
    }

    /** Used by the deserializer; [seen] has one bit per field read, and all three fields are required. */
    public GroupSeed(int seen, int epoch, byte[] seed, long mintedAt, SerializationConstructorMarker marker) {
        super();
        // Bits 1, 2 and 4 mark epoch, seed and mintedAt. A record without seed yields seen 5, and
        // 5 & 7 is 5, not 7, so the exception is raised instead of leaving seed null.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.epoch = epoch;
        this.seed = seed;
        this.mintedAt = mintedAt;
    }

    /**
     * Empty. It serves only to carry SerialAnnotation for the seed property.
     */
    @SerialAnnotation()
    public static void getSeed$annotations() {
    }

    public final int getEpoch() {
        return epoch;
    }

    @org.jetbrains.annotations.NotNull()
    public final byte[] getSeed() {
        return seed;
    }

    public final long getMintedAt() {
        return mintedAt;
    }

    public static final void write$Self$app(app.valtalio.knit.mesh.protocol.GroupSeed self, CompositeEncoder output, SerialDescriptor serialDesc) {
        CompositeEncoder encoder = output;
        // The index order here matches the descriptor: epoch 0, seed 1, mintedAt 2.
        encoder.encodeIntElement(serialDesc, 0, self.epoch);
        // Element 1 must use ByteArraySerializer to match the byte-string annotation on it in the
        // descriptor.
        encoder.encodeSerializableElement(serialDesc, 1, ByteArraySerializer.INSTANCE, self.seed);
        encoder.encodeLongElement(serialDesc, 2, self.mintedAt);
    }

    @SerializableAnnotation()
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The count 3 must match the three addElement calls.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.protocol.GroupSeed", INSTANCE, 3);
            serialDescriptor.addElement("epoch", false);
            serialDescriptor.addElement("seed", false);
            // Placed after addElement("seed") because pushAnnotation attaches to the most recently
            // added element. Placed before it, the tag would land on epoch.
            serialDescriptor.pushAnnotation(new WireTag((byte) 1));
            serialDescriptor.addElement("mintedAt", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
            super();
        }

        @java.lang.Override()
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (app.valtalio.knit.mesh.protocol.GroupSeed) value);
        }

        public final void serialize(Encoder encoder, app.valtalio.knit.mesh.protocol.GroupSeed value) {
            // The structure must be opened before write$Self$app and closed after it.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            app.valtalio.knit.mesh.protocol.GroupSeed.write$Self$app(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @java.lang.Override()
        public final app.valtalio.knit.mesh.protocol.GroupSeed deserialize(Decoder decoder) {
            CompositeDecoder reader = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;
            int epoch = 0;
            byte[] seed = null;
            long mintedAt = 0L;
            while (reading) {
                // Elements may come in any order. Each index sets its own bit in seen, and a
                // repeated epoch or mintedAt overwrites the earlier value.
                int index = reader.decodeElementIndex(descriptor);
                // -1 ends the loop once the decoder has no more elements.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    epoch = reader.decodeIntElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // seed starts null, so the first read gives ByteArraySerializer no earlier
                    // array.
                    seed = reader.decodeSerializableElement(descriptor, 1, ByteArraySerializer.INSTANCE, seed);
                    seen |= 2;
                } else if (index == 2) {
                    mintedAt = reader.decodeLongElement(descriptor, 2);
                    seen |= 4;
                } else {
                    // Unknown indices throw rather than being skipped.
                    throw new UnknownFieldException(index);
                }
            }
            reader.endStructure(descriptor);
            // A zero epoch or mintedAt here can be a real decoded value. An unread one never
            // reaches the object, because the mask check throws first.
            return new app.valtalio.knit.mesh.protocol.GroupSeed(seen, epoch, seed, mintedAt, null);
        }

        @java.lang.Override()
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @java.lang.Override()
        public final KSerializer[] childSerializers() {
            // Per-element serializers in descriptor order: int, byte array, long.
            return new KSerializer[]{IntSerializer.INSTANCE, ByteArraySerializer.INSTANCE, LongSerializer.INSTANCE};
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

        /**
         * Callers reach the singleton serializer, and with it the one shared descriptor, through
         * this method.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
