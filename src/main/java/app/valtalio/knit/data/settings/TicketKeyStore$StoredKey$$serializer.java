/*
 * Converts a StoredKey to and from a structure of two required strings, "i" at index 0 and "k" at
 * index 1. The static block creates the descriptor and the single INSTANCE, and deserialize and
 * serialize read and write elements by those indices. Reading accepts the elements in any order
 * the decoder reports, tracks each one in a bit mask, and passes mask and values to the StoredKey
 * constructor; writing always emits both strings.
 */
package app.valtalio.knit.data.settings;

import unnamed.StoredKey;
import unnamed.t03;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@t03
public final class TicketKeyStore$StoredKey$$serializer implements GeneratedSerializer {
    public static final int $stable = 0;

    public static final TicketKeyStore$StoredKey$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TicketKeyStore$StoredKey$$serializer serializer = new TicketKeyStore$StoredKey$$serializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor descriptorFactory = new PluginGeneratedSerialDescriptor(
            "app.valtalio.knit.data.settings.TicketKeyStore.StoredKey",
            serializer,
            2
        );
        // False makes both elements required, so serialize has no skip test for either.
        descriptorFactory.addElement("i", false);
        descriptorFactory.addElement("k", false);
        descriptor = descriptorFactory;
    }

    private TicketKeyStore$StoredKey$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array position is the element index; both are plain strings with no nullable wrapper.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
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
    public final StoredKey deserialize(Decoder decoder) {
        String i;
        int bitMask;
        String k;
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        boolean keepGoing = true;
        // i and k stay null if their element never appears, and bits 1 and 2 in the mask tell the
        // constructor which ones were read.
        i = null;
        // one bit per element that was read
        bitMask = 0;
        k = null;
        while (keepGoing) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                // A -1 from decodeElementIndex ends the loop, after which endStructure is called
                // once.
                case -1 -> keepGoing = false;
                case 0 -> {
                    i = input.decodeStringElement(serialDesc, 0);
                    bitMask |= 1;
                }
                case 1 -> {
                    k = input.decodeStringElement(serialDesc, 1);
                    bitMask |= 2;
                }
                default -> {
                    // Any index besides 0 and 1 names an element the descriptor lacks and aborts
                    // decoding.
                    throw new UnknownFieldException(index);
                }
            }
        }
        input.endStructure(serialDesc);
        // Example: input with only "k" yields a call with mask 2 and a null first string.
        return new StoredKey(bitMask, i, k);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Casts the untyped argument and delegates; a value of another type fails with
        // ClassCastException.
        serialize(encoder, (StoredKey) value);
    }

    public final void serialize(Encoder encoder, StoredKey value) {
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        CompositeEncoder elementOutput = output;
        // Both strings are written in index order between beginStructure and endStructure.
        elementOutput.encodeStringElement(serialDesc, 0, value.i);
        elementOutput.encodeStringElement(serialDesc, 1, value.k);
        output.endStructure(serialDesc);
    }
}
