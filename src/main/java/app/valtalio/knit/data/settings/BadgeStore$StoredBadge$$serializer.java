/*
 * Converts a StoredBadge to and from any kotlinx.serialization format as a structure of two
 * required string elements, "w" at index 0 and "r" at index 1. The static block builds the shared
 * descriptor once and exposes the sole instance as INSTANCE. deserialize and serialize both
 * address elements through that descriptor, so the indices in every method must match the order of
 * the addElement calls. Reading accepts the elements in whatever order the decoder reports and
 * hands a presence mask to the StoredBadge constructor, while writing emits both strings every
 * time.
 */
package app.valtalio.knit.data.settings;

import unnamed.StoredBadge;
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
public final class BadgeStore$StoredBadge$$serializer implements GeneratedSerializer {
    public static final int $stable = 0;

    public static final BadgeStore$StoredBadge$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BadgeStore$StoredBadge$$serializer serializer = new BadgeStore$StoredBadge$$serializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor descriptorFactory = new PluginGeneratedSerialDescriptor(
            "app.valtalio.knit.data.settings.BadgeStore.StoredBadge",
            serializer,
            2
        );
        // The false flag marks the element as required, so serialize writes it unconditionally;
        // reordering these two calls would shift the indices used below.
        descriptorFactory.addElement("w", false);
        descriptorFactory.addElement("r", false);
        descriptor = descriptorFactory;
    }

    private BadgeStore$StoredBadge$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Position in this array is the element index, and both elements are plain non-null
        // strings.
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
    public final StoredBadge deserialize(Decoder decoder) {
        String w;
        int bitMask;
        String r;
        SerialDescriptor serialDesc = descriptor;
        // beginStructure is paired with the endStructure call after the loop; the decoder chooses
        // the element order, so values land by index rather than by position.
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        boolean keepGoing = true;
        w = null;
        // one bit per element that was read
        bitMask = 0;
        r = null;
        while (keepGoing) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                // -1 is the decoder's signal that no elements remain.
                case -1 -> keepGoing = false;
                case 0 -> {
                    w = input.decodeStringElement(serialDesc, 0);
                    bitMask |= 1;
                }
                case 1 -> {
                    r = input.decodeStringElement(serialDesc, 1);
                    bitMask |= 2;
                }
                default -> {
                    // An index outside 0..1 means the input names an element this descriptor
                    // lacks, and decoding stops with an exception.
                    throw new UnknownFieldException(index);
                }
            }
        }
        input.endStructure(serialDesc);
        // The mask records what was present: for example, 3 when both were read and 1 when only
        // "w" was; the constructor receives it together with the values, which stay null if
        // unread.
        return new StoredBadge(bitMask, w, r);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Bridges the untyped interface method to the typed overload; a value of another class
        // fails the cast with ClassCastException.
        serialize(encoder, (StoredBadge) value);
    }

    public final void serialize(Encoder encoder, StoredBadge value) {
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        CompositeEncoder elementOutput = output;
        elementOutput.encodeStringElement(serialDesc, 0, value.w);
        elementOutput.encodeStringElement(serialDesc, 1, value.r);
        output.endStructure(serialDesc);
    }
}
