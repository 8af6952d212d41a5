/*
 * Holds an int id and two byte arrays, pub and sig, in final fields, and converts them to and from
 * any kotlinx.serialization format. Encoding runs from Companion.serializer() to
 * $serializer.serialize, which opens a structure and hands off to write$Self$app to emit the three
 * elements in index order. Decoding runs through $serializer.deserialize, which gathers elements
 * in whatever order the format yields them and records each one in a bit mask. The marker
 * constructor then rejects the record unless all three elements were read, since none of them has
 * a default.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import unnamed.SerialAnnotation;
import unnamed.WireTag;
import kotlinx.serialization.Serializable;

public final class PrekeyInfo {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    /**
     * id, pub and sig are descriptor indices 0, 1 and 2 in this order; write$Self$app,
     * childSerializers and deserialize all depend on that numbering.
     */
    private final int id;
    private final byte[] pub;
    private final byte[] sig;

    static {
        $stable = 8;
    }

    /**
     * Stores the array references as given, with no check on null or length.
     */
    public PrekeyInfo(int id, byte[] pub, byte[] sig) {
        this.id = id;
        this.pub = pub;
        this.sig = sig;
    }

    // Used by the deserializer; bits in seen mark the fields that were read.
    public PrekeyInfo(int seen, int id, byte[] pub, byte[] sig, SerializationConstructorMarker marker) {
        // Bits 1, 2 and 4 stand for id, pub and sig, so a full read gives 7; a stream with id and
        // pub but no sig gives seen = 3, 3 & 7 = 3, and decoding fails naming sig.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws MissingFieldException, so this line is never
            // reached; it only ends the branch so the final fields are not seen as unassigned.
            throw null;
        }
        this.id = id;
        this.pub = pub;
        this.sig = sig;
    }

    /**
     * Empty method that exists only to carry SerialAnnotation for the pub property;
     * getSig$annotations does the same for sig.
     */
    @SerialAnnotation
    public static void getPub$annotations() {}

    @SerialAnnotation
    public static void getSig$annotations() {}

    /**
     * Writes to an encoder the caller has already opened with beginStructure and will close with
     * endStructure; each element is written unconditionally because none is optional, and pub and
     * sig share one ByteArraySerializer instance.
     */
    public static final void write$Self$app(PrekeyInfo self, CompositeEncoder output, SerialDescriptor serialDesc) {
        int id = self.id;
        CompositeEncoder encoder = output;
        encoder.encodeIntElement(serialDesc, 0, id);
        ByteArraySerializer codec = ByteArraySerializer.INSTANCE;
        encoder.encodeSerializableElement(serialDesc, 1, codec, self.pub);
        encoder.encodeSerializableElement(serialDesc, 2, codec, self.sig);
    }

    public final int getId() {
        return this.id;
    }

    /**
     * Returns the stored array itself, so the caller shares it with this record.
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
        private static final SerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name and all three elements are
            // required (false); each pushAnnotation attaches a WireTag to the element added just
            // before it, here pub and sig.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.protocol.PrekeyInfo", INSTANCE, 3);
            generated.addElement("id", false);
            generated.addElement("pub", false);
            generated.pushAnnotation(new WireTag((byte) 1));
            generated.addElement("sig", false);
            generated.pushAnnotation(new WireTag((byte) 1));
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
            // Order must match descriptor indices; the chained assignment puts the same
            // ByteArraySerializer at indices 1 and 2.
            KSerializer[] serializers = new KSerializer[3];
            serializers[0] = IntSerializer.INSTANCE;
            serializers[2] = serializers[1] = ByteArraySerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final PrekeyInfo deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // decoding stays 1 until decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE);
            // any index other than 0 to 2 ends decoding with UnknownFieldException.
            int decoding = 1;
            int seen = 0;
            int id = 0;
            byte[] pub = null;
            byte[] sig = null;
            while (decoding != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                sig = input.decodeSerializableElement(descriptor, 2, ByteArraySerializer.INSTANCE, sig);
                                seen |= 4;
                                continue;
                            }
                            throw new UnknownFieldException(index);
                        }
                        pub = input.decodeSerializableElement(descriptor, 1, ByteArraySerializer.INSTANCE, pub);
                        seen |= 2;
                        continue;
                    }
                    id = input.decodeIntElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                decoding = 0;
            }
            // endStructure runs before construction, so the structure is closed even when the
            // constructor then throws for a missing element.
            input.endStructure(descriptor);
            return new PrekeyInfo(seen, id, pub, sig, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Opens the structure, lets write$Self$app write the elements by this descriptor's
         * indices, then closes it.
         */
        public final void serialize(Encoder encoder, PrekeyInfo value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            PrekeyInfo.write$Self$app(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The type has no type parameters, so the shared empty array is returned.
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
         * Returns the single $serializer instance, the KSerializer callers pass to a format.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
