/*
 * Converts MentionV2 values to and from kotlinx.serialization formats as a two-element structure:
 * nodeId, a required byte array, and name, a required string. The single INSTANCE shares one
 * descriptor with every call. deserialize collects the elements in any order, marks each one in a
 * bit mask, and passes the mask and the values to the MentionV2 constructor. serialize brackets
 * MentionV2.write$Self between beginStructure and endStructure.
 */
package app.valtalio.knit.mesh.crypto;

import unnamed.FieldNumber;
import unnamed.MentionV2;
import unnamed.StabilityInferred;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;

@StabilityInferred
public final class MessageContentV2$MentionV2$$serializer implements GeneratedSerializer {
    public static final int $stable;
    /**
     * Built once in the trailing static block. Index 0 is nodeId and index 1 is name.
     */
    private static final SerialDescriptor descriptor;
    public static final MessageContentV2$MentionV2$$serializer INSTANCE;

    // INSTANCE must exist before the descriptor, which refers to it
    static {
        INSTANCE = new MessageContentV2$MentionV2$$serializer();
        $stable = 0;
    }

    private MessageContentV2$MentionV2$$serializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Positions must match the descriptor: slot 0 holds the byte-array serializer for nodeId and
     * slot 1 holds the string serializer for name.
     */
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{ByteArraySerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Reads element indices until -1 (DECODE_DONE). Any index other than 0 or 1 throws
     * UnknownFieldException.
     */
    @Override
    public final MentionV2 deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        // one bit per element that was read
        int mask = 0;
        int running = 1;
        byte[] nodeId = null;
        String name = null;

        while (running != 0) {
            int index = reader.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    running = 0;
                    break;
                case 0:
                    // The earlier nodeId is handed back to the format in case the element appears
                    // more than once.
                    nodeId = reader.decodeSerializableElement(desc, 0, ByteArraySerializer.INSTANCE, nodeId);
                    mask |= 1;
                    break;
                case 1:
                    // String elements are read directly, with no previous value, so a second name
                    // simply replaces the first.
                    name = reader.decodeStringElement(desc, 1);
                    // name is element 1 and sets bit 2. A stream with both elements gives mask 3,
                    // and one with only name gives mask 2.
                    mask |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        reader.endStructure(desc);
        // The constructor takes name before the mask and nodeId after it, which is not element
        // order. Reordering the locals here would silently swap types at compile-checked positions
        // only if the types differ.
        return new MentionV2(name, mask, nodeId);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (MentionV2) value);
    }

    /**
     * value must be a MentionV2. MentionV2.write$Self receives the opened structure and the same
     * descriptor, and endStructure closes the structure afterwards.
     */
    public final void serialize(Encoder encoder, MentionV2 value) {
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        MentionV2.write$Self(value, output, desc);
        output.endStructure(desc);
    }

    static {
        // Serial name and an element count of 2. Both elements are added with false, meaning
        // required, and each FieldNumber applies to the element added just before it.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.crypto.MessageContentV2.MentionV2", INSTANCE, 2);
        builder.addElement("nodeId", false);
        builder.pushAnnotation(new FieldNumber(1L));
        builder.addElement("name", false);
        builder.pushAnnotation(new FieldNumber(2L));
        descriptor = builder;
    }
}
