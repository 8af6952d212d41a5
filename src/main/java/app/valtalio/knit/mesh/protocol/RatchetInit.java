/*
 * Holds a byte array eph, an int pkid and a long at, all required, and converts them to and from
 * kotlinx.serialization formats, either alone or nested as element 4 of RatchetHeader.
 * write$Self$app emits the three elements in index order. deserialize collects them in any order
 * into a three-bit mask, and the marker constructor throws a missing-field error unless all three
 * were read.
 */
package app.valtalio.knit.mesh.protocol;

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
import unnamed.SerialAnnotation;
import unnamed.WireTag;
import kotlinx.serialization.Serializable;

public final class RatchetInit {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    /**
     * eph, pkid and at are indices 0, 1 and 2, with seen bits 1, 2 and 4.
     */
    private final byte[] eph;
    private final int pkid;
    private final long at;

    static {
        $stable = 8;
    }

    /**
     * Keeps the eph array reference as given.
     */
    public RatchetInit(byte[] eph, int pkid, long at) {
        this.eph = eph;
        this.pkid = pkid;
        this.at = at;
    }

    // Used by the deserializer; bits in seen mark the fields that were read.
    public RatchetInit(int seen, byte[] eph, int pkid, long at, SerializationConstructorMarker marker) {
        // All three bits must be set; a stream with eph and at but no pkid gives seen = 5, 5 & 7 =
        // 5, and construction throws naming pkid.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws, so this line is never reached; it only closes the
            // branch before the final fields are assigned.
            throw null;
        }
        this.eph = eph;
        this.pkid = pkid;
        this.at = at;
    }

    /**
     * Empty method that exists only to carry SerialAnnotation for the eph property.
     */
    @SerialAnnotation
    public static void getEph$annotations() {
    }

    /**
     * Writes eph, pkid and at with no default checks, since none is optional; the surrounding
     * serialize call, including the one RatchetHeader triggers for a nested init, opens and closes
     * the structure.
     */
    public static final void write$Self$app(RatchetInit self, CompositeEncoder output, SerialDescriptor serialDesc) {
        ByteArraySerializer codec = ByteArraySerializer.INSTANCE;
        byte[] eph = self.eph;
        CompositeEncoder encoder = output;
        encoder.encodeSerializableElement(serialDesc, 0, codec, eph);
        encoder.encodeIntElement(serialDesc, 1, self.pkid);
        encoder.encodeLongElement(serialDesc, 2, self.at);
    }

    public final long getAt() {
        return this.at;
    }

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
        private static final SerialDescriptor descriptor;

        static {
            // All three elements are required (false), and the WireTag is attached to eph, the
            // element added just before it.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.protocol.RatchetInit", INSTANCE, 3);
            generated.addElement("eph", false);
            generated.pushAnnotation(new WireTag((byte) 1));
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
            // Order must match indices 0 to 2: bytes, int, then long.
            return new KSerializer[]{ByteArraySerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public final RatchetInit deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            int pkid = 0;
            byte[] eph = null;
            long at = 0L;
            int decoding = 1;
            // Runs until decodeElementIndex returns -1; indices may come in any order, and any
            // index other than 0 to 2 throws UnknownFieldException.
            while (decoding != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                at = input.decodeLongElement(descriptor, 2);
                                seen |= 4;
                                continue;
                            }
                            throw new UnknownFieldException(index);
                        }
                        pkid = input.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    eph = input.decodeSerializableElement(descriptor, 0, ByteArraySerializer.INSTANCE, eph);
                    seen |= 1;
                    continue;
                }
                decoding = 0;
            }
            // endStructure runs before the mask check in the constructor.
            input.endStructure(descriptor);
            return new RatchetInit(seen, eph, pkid, at, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Opens the structure, lets write$Self$app write by this descriptor's indices, then closes
         * it.
         */
        public final void serialize(Encoder encoder, RatchetInit value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            RatchetInit.write$Self$app(value, output, descriptor);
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
         * Returns the single $serializer instance, the same one RatchetHeader uses for its nested
         * init.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
