/*
 * Converts ReactionPayload2 values to and from kotlinx.serialization formats under the serial name
 * ending in ReactionV2. The structure has two elements: messageId, a required byte array, and
 * emoji, an optional nullable string. deserialize gathers the elements in any order, marks each in
 * a bit mask, and calls the ReactionPayload2 constructor. serialize brackets
 * ReactionPayload2.write$Self between beginStructure and endStructure. The single INSTANCE shares
 * one descriptor with every call.
 */
package app.valtalio.knit.mesh.crypto;

import unnamed.FieldNumber;
import unnamed.ReactionPayload2;
import unnamed.StabilityInferred;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
public final class MessageContentV2$ReactionV2$$serializer implements GeneratedSerializer {
    public static final int $stable;
    /**
     * Index 0 is messageId and index 1 is emoji. The trailing static block sets this once.
     */
    private static final SerialDescriptor descriptor;
    public static final MessageContentV2$ReactionV2$$serializer INSTANCE;

    // INSTANCE must exist before the descriptor, which refers to it
    static {
        INSTANCE = new MessageContentV2$ReactionV2$$serializer();
        $stable = 0;
    }

    private MessageContentV2$ReactionV2$$serializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Slot 1 is wrapped with getNullable because emoji may be null, and it is decoded with the
     * nullable call to match.
     */
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{ByteArraySerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Reads element indices until -1. An index outside 0 and 1 throws UnknownFieldException.
     */
    @Override
    public final ReactionPayload2 deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        int running = 1;
        // one bit per element that was read
        int mask = 0;
        byte[] messageId = null;
        String emoji = null;

        while (running != 0) {
            int index = reader.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    running = 0;
                    break;
                case 0:
                    // The earlier messageId is handed back to the format in case the element
                    // repeats.
                    messageId = reader.decodeSerializableElement(desc, 0, ByteArraySerializer.INSTANCE, messageId);
                    mask |= 1;
                    break;
                case 1:
                    // A null emoji still counts as read and sets bit 2. For example, messageId
                    // plus an explicit null emoji gives mask 3, while omitting emoji gives mask 1.
                    emoji = reader.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, emoji);
                    mask |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        reader.endStructure(desc);
        // The constructor order is emoji, mask, messageId, not element order, so the arguments
        // must be kept matched by meaning.
        return new ReactionPayload2(emoji, mask, messageId);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (ReactionPayload2) value);
    }

    /**
     * value must be a ReactionPayload2. Element writing is left to ReactionPayload2.write$Self
     * with the opened structure and this descriptor.
     */
    public final void serialize(Encoder encoder, ReactionPayload2 value) {
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        ReactionPayload2.write$Self(value, output, desc);
        output.endStructure(desc);
    }

    static {
        // The serial name ends in ReactionV2 while the decoded type is ReactionPayload2. Formats
        // see only the serial name.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.crypto.MessageContentV2.ReactionV2", INSTANCE, 2);
        builder.addElement("messageId", false);
        builder.pushAnnotation(new FieldNumber(1L));
        // true marks emoji as optional, and its FieldNumber of 2 attaches to it because it was
        // added last.
        builder.addElement("emoji", true);
        builder.pushAnnotation(new FieldNumber(2L));
        descriptor = builder;
    }
}
