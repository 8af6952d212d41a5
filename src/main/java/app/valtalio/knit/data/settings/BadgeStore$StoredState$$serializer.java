/*
 * Converts a ConfigPayload to and from a two-element structure, with a long "nb" at index 0 and an
 * int "f" at index 1, both declared optional. A single INSTANCE holds the descriptor built in the
 * static block, and deserialize and serialize address elements by the same indices. Reading starts
 * each field at zero and sets one mask bit per element it finds, then passes values and mask to
 * the ConfigPayload constructor. Writing leaves out a zero-valued element unless the format
 * requests defaults.
 */
package app.valtalio.knit.data.settings;

import unnamed.ConfigPayload;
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
public final class BadgeStore$StoredState$$serializer implements GeneratedSerializer {
    public static final int $stable = 0;

    public static final BadgeStore$StoredState$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BadgeStore$StoredState$$serializer serializer = new BadgeStore$StoredState$$serializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor descriptorFactory = new PluginGeneratedSerialDescriptor(
            "app.valtalio.knit.data.settings.BadgeStore.StoredState",
            serializer,
            2
        );
        // The true flag marks both elements optional, which is what lets serialize skip them and
        // lets the input omit them.
        descriptorFactory.addElement("nb", true);
        descriptorFactory.addElement("f", true);
        descriptor = descriptorFactory;
    }

    private BadgeStore$StoredState$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 is read as a long and index 1 as an int, matching the decodeLongElement and
        // decodeIntElement calls below.
        return new KSerializer[]{LongSerializer.INSTANCE, IntSerializer.INSTANCE};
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
    public final ConfigPayload deserialize(Decoder decoder) {
        int f;
        long nb;
        int bitMask;
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        boolean keepGoing = true;
        // These zero starting values are what the constructor gets for any element missing from
        // the input, with that element's bit left clear.
        nb = 0L;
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
                    f = input.decodeIntElement(serialDesc, 1);
                    bitMask |= 2;
                }
                default -> {
                    // Any index other than -1, 0 or 1 is unknown to this descriptor and aborts
                    // decoding.
                    throw new UnknownFieldException(index);
                }
            }
        }
        input.endStructure(serialDesc);
        // The argument order is nb, mask, f, not element order; for input holding only "f" = 5,
        // the call is ConfigPayload(0, 2, 5).
        return new ConfigPayload(nb, bitMask, f);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (ConfigPayload) value);
    }

    public final void serialize(Encoder encoder, ConfigPayload value) {
        int f = value.f;
        long nb = value.nb;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // default values are written only when the format asks for them
        if (output.shouldEncodeElementDefault(serialDesc, 0) || nb != 0L) {
            output.encodeLongElement(serialDesc, 0, nb);
        }
        // Example: with f = 0 and a format that does not ask for defaults, index 1 is left out of
        // the output entirely.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || f != 0) {
            output.encodeIntElement(serialDesc, 1, f);
        }
        output.endStructure(serialDesc);
    }
}
