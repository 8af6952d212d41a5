/*
 * Converts a StoredFreeState to and from a three-element structure: long "nb" at index 0 and ints
 * "u" and "f" at indices 1 and 2, all optional. The single INSTANCE and its descriptor come from
 * the static block, and every method addresses elements by those same indices. deserialize starts
 * each field at zero and marks each element it reads in a bit mask; serialize omits any element
 * equal to zero unless the format asks for defaults.
 */
package app.valtalio.knit.data.settings;

import unnamed.StoredFreeState;
import unnamed.t03;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@t03
public final class TicketKeyStore$StoredFreeState$$serializer implements GeneratedSerializer {
    public static final int $stable = 0;

    public static final TicketKeyStore$StoredFreeState$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TicketKeyStore$StoredFreeState$$serializer serializer = new TicketKeyStore$StoredFreeState$$serializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor descriptorFactory = new PluginGeneratedSerialDescriptor(
            "app.valtalio.knit.data.settings.TicketKeyStore.StoredFreeState",
            serializer,
            3
        );
        // Marking all three optional lets serialize drop zeros, and lets input that names none of
        // them reach the constructor with mask 0 and zero arguments.
        descriptorFactory.addElement("nb", true);
        descriptorFactory.addElement("u", true);
        descriptorFactory.addElement("f", true);
        descriptor = descriptorFactory;
    }

    private TicketKeyStore$StoredFreeState$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the element indices: a long, then two ints.
        return new KSerializer[]{
            LongSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            IntSerializer.INSTANCE,
        };
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final StoredFreeState deserialize(Decoder decoder) {
        long nb;
        int u;
        int f;
        int bitMask;
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        boolean keepGoing = true;
        nb = 0L;
        u = 0;
        f = 0;
        // one bit per element that was read
        bitMask = 0;
        while (keepGoing) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1 -> keepGoing = false;
                case 0 -> {
                    nb = input.decodeLongElement(serialDesc, 0);
                    bitMask |= 1;
                }
                case 1 -> {
                    u = input.decodeIntElement(serialDesc, 1);
                    bitMask |= 2;
                }
                case 2 -> {
                    f = input.decodeIntElement(serialDesc, 2);
                    // Bits follow element index: 1 for "nb", 2 for "u" and 4 for "f".
                    bitMask |= 4;
                }
                default -> {
                    // Any other index is outside this three-element descriptor and throws.
                    throw new UnknownFieldException(index);
                }
            }
        }
        input.endStructure(serialDesc);
        // The constructor takes mask, u, f, nb, which differs from element order; for input with
        // nb = 7 and f = 2, this is StoredFreeState(5, 0, 2, 7).
        return new StoredFreeState(bitMask, u, f, nb);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (StoredFreeState) value);
    }

    public final void serialize(Encoder encoder, StoredFreeState value) {
        int f = value.f;
        int u = value.u;
        long nb = value.nb;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // default values are written only when the format asks for them
        if (output.shouldEncodeElementDefault(serialDesc, 0) || nb != 0L) {
            output.encodeLongElement(serialDesc, 0, nb);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || u != 0) {
            output.encodeIntElement(serialDesc, 1, u);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || f != 0) {
            output.encodeIntElement(serialDesc, 2, f);
        }
        output.endStructure(serialDesc);
    }
}
