/*
 * Holds a pair of ints named se and n and maps them to and from a kotlinx.serialization structure.
 * Encoding goes through $serializer.serialize, which opens a structure and hands the fields to
 * write$Self$app. Decoding loops over element indices in $serializer.deserialize and passes a
 * bitmask of the fields it met to the marker constructor, which rejects the result unless both
 * were read. The shared descriptor fixes element 0 as se and element 1 as n, and every encode and
 * decode call relies on those indices.
 */
package app.valtalio.knit.mesh.protocol;

import unnamed.SerializableAnnotation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Header of one ratchet-encrypted group message, serialized as the two integers `se` and `n`.
 */
public final class GroupRatchetHeader {
    /**
     * Created with a null marker through the public Companion constructor. Companion.serializer()
     * is how callers reach the $serializer singleton.
     */
    public static final app.valtalio.knit.mesh.protocol.GroupRatchetHeader.Companion Companion = new Companion(null);
    private final int se;
    private final int n;

    public GroupRatchetHeader(int se, int n) {
        super();
        this.se = se;
        this.n = n;
    }

    /** Used by the deserializer; [seen] has one bit per field read, and both fields are required. */
    public GroupRatchetHeader(int seen, int se, int n, SerializationConstructorMarker marker) {
        super();
        // Bit 1 stands for se and bit 2 for n, so a read of both gives 3. If the input lacked n,
        // seen is 1 and 1 & 3 is 1, so the missing-field exception is raised instead of building a
        // header with n left at 0.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.se = se;
        this.n = n;
    }

    public final int getSe() {
        return se;
    }

    public final int getN() {
        return n;
    }

    /**
     * Writes both fields by element index. The indices must match the addElement order in the
     * descriptor, or a decoder would put se into n.
     */
    public static final void write$Self$app(app.valtalio.knit.mesh.protocol.GroupRatchetHeader self, CompositeEncoder output, SerialDescriptor serialDesc) {
        CompositeEncoder encoder = output;
        encoder.encodeIntElement(serialDesc, 0, self.se);
        encoder.encodeIntElement(serialDesc, 1, self.n);
    }

    @SerializableAnnotation()
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element count 2 must equal the number of addElement calls that follow.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.protocol.GroupRatchetHeader", INSTANCE, 2);
            serialDescriptor.addElement("se", false);
            serialDescriptor.addElement("n", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
            super();
        }

        @java.lang.Override()
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (app.valtalio.knit.mesh.protocol.GroupRatchetHeader) value);
        }

        public final void serialize(Encoder encoder, app.valtalio.knit.mesh.protocol.GroupRatchetHeader value) {
            // beginStructure and endStructure must bracket write$Self$app so the encoder frames
            // the two elements as one structure.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            app.valtalio.knit.mesh.protocol.GroupRatchetHeader.write$Self$app(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @java.lang.Override()
        public final app.valtalio.knit.mesh.protocol.GroupRatchetHeader deserialize(Decoder decoder) {
            CompositeDecoder reader = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;
            int se = 0;
            int n = 0;
            while (reading) {
                // Elements can arrive in any order. Each index sets its own bit in seen, and a
                // repeated index overwrites the earlier value.
                int index = reader.decodeElementIndex(descriptor);
                // -1 is the decoder's signal that no elements remain, which ends the loop.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    se = reader.decodeIntElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    n = reader.decodeIntElement(descriptor, 1);
                    seen |= 2;
                } else {
                    // Any index other than 0 or 1 is rejected rather than skipped.
                    throw new UnknownFieldException(index);
                }
            }
            reader.endStructure(descriptor);
            // The starting zeros only matter if a field never arrived, and the marker constructor
            // throws in that case.
            return new app.valtalio.knit.mesh.protocol.GroupRatchetHeader(seen, se, n, null);
        }

        @java.lang.Override()
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @java.lang.Override()
        public final KSerializer[] childSerializers() {
            // One serializer per element in descriptor order, and both are ints.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @java.lang.Override()
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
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

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
