/*
 * Converts a Stored value to and from a four-element structure: string "i", int "p", nullable int
 * "r" and long "t", at indices 0 to 3. Only "r" is optional; the other three are required and
 * serialize writes them every time. The static block builds the descriptor and the single INSTANCE
 * once, and childSerializers, deserialize and serialize must keep the same index order. Reading
 * records each element in a bit mask (1, 2, 4, 8) that goes to the Stored constructor along with
 * the values.
 */
package app.valtalio.knit.data.settings;

import unnamed.Stored;
import unnamed.t03;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
import kotlinx.serialization.internal.StringSerializer;

@t03
public final class CallTombStore$Stored$$serializer implements GeneratedSerializer {
    public static final int $stable = 0;

    public static final CallTombStore$Stored$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CallTombStore$Stored$$serializer serializer = new CallTombStore$Stored$$serializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor descriptorFactory = new PluginGeneratedSerialDescriptor(
            "app.valtalio.knit.data.settings.CallTombStore.Stored",
            serializer,
            4
        );
        descriptorFactory.addElement("i", false);
        descriptorFactory.addElement("p", false);
        // The true flag here, set on this element alone among the four, lets the writer leave it
        // out and lets it be absent from the input.
        descriptorFactory.addElement("r", true);
        descriptorFactory.addElement("t", false);
        descriptor = descriptorFactory;
    }

    private CallTombStore$Stored$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 2 wraps IntSerializer.INSTANCE with l2a.y because "r" may be null. The same IntSerializer.INSTANCE is used when
        // reading and writing that element.
        return new KSerializer[]{
            StringSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
            LongSerializer.INSTANCE,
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
    public final Stored deserialize(Decoder decoder) {
        String i;
        int p;
        Integer r;
        long t;
        int bitMask;
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        boolean keepGoing = true;
        i = null;
        // These are the starting values for the primitives; an element missing from the input
        // keeps its value here and leaves its bit clear, and the constructor receives both.
        p = 0;
        r = null;
        t = 0L;
        // one bit per element that was read
        bitMask = 0;
        while (keepGoing) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1 -> keepGoing = false;
                case 0 -> {
                    i = input.decodeStringElement(serialDesc, 0);
                    bitMask |= 1;
                }
                case 1 -> {
                    p = input.decodeIntElement(serialDesc, 1);
                    bitMask |= 2;
                }
                case 2 -> {
                    // "r" is read through IntSerializer.INSTANCE rather than input.s because it may be null. When
                    // it is absent it stays null and bit 4 stays clear.
                    r = input.decodeNullableSerializableElement(
                        serialDesc,
                        2,
                        IntSerializer.INSTANCE,
                        r
                    );
                    bitMask |= 4;
                }
                case 3 -> {
                    // "t" is read as a long, matching LongSerializer at index 3 of
                    // childSerializers.
                    t = input.decodeLongElement(serialDesc, 3);
                    bitMask |= 8;
                }
                default -> {
                    // Indices past 3 are not in the descriptor, so decoding ends with an
                    // exception.
                    throw new UnknownFieldException(index);
                }
            }
        }
        input.endStructure(serialDesc);
        // Example: input with "i", "p" and "t" but no "r" gives mask 1|2|8 = 11 with r = null.
        return new Stored(bitMask, i, p, r, t);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (Stored) value);
    }

    public final void serialize(Encoder encoder, Stored value) {
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // r is pulled into a local because it drives the skip test below.
        String i = value.i;
        Integer r = value.r;
        CompositeEncoder elementOutput = output;
        elementOutput.encodeStringElement(serialDesc, 0, i);
        // "p" is required and written as a plain int, with no null handling.
        elementOutput.encodeIntElement(serialDesc, 1, value.p);
        // the optional element is written only when set or when the format asks for defaults
        if (elementOutput.shouldEncodeElementDefault(serialDesc, 2) || r != null) {
            // This goes through the nullable-aware call, so a null r can still be written when the
            // format requests defaults.
            elementOutput.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, r);
        }
        // The required "t" is always written, after index 2 whether or not that element was
        // skipped.
        elementOutput.encodeLongElement(serialDesc, 3, value.t);
        output.endStructure(serialDesc);
    }
}
