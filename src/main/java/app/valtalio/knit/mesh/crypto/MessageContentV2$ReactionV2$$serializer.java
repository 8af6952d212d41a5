package app.valtalio.knit.mesh.crypto;

import unnamed.ByteArrayCodec;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.FieldNumber;
import unnamed.FieldReader;
import unnamed.KSerializer;
import unnamed.KSerializer2;
import unnamed.LazyFactory;
import unnamed.Log2;
import unnamed.ReactionPayload2;
import unnamed.SchemaNode;
import unnamed.SerialDescriptorBuilder;
import unnamed.SerializerDefaults;
import unnamed.StabilityInferred;
import unnamed.StringSerializer;

/**
 * Serializer for ReactionPayload2, described as ReactionV2: a required messageId and an optional,
 * nullable emoji.
 */
@StabilityInferred
public final class MessageContentV2$ReactionV2$$serializer implements KSerializer {
    public static final int $stable;
    private static final SchemaNode descriptor;
    public static final MessageContentV2$ReactionV2$$serializer INSTANCE;

    // INSTANCE must exist before the descriptor, which refers to it
    static {
        INSTANCE = new MessageContentV2$ReactionV2$$serializer();
        $stable = 0;
    }

    private MessageContentV2$ReactionV2$$serializer() {
    }

    @Override
    public final SchemaNode getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        // emoji is wrapped as nullable because element 1 may hold null.
        return new KSerializer2[]{ByteArrayCodec.INSTANCE, LazyFactory.nullable(StringSerializer.instance)};
    }

    @Override
    public KSerializer2[] typeParametersSerializers() {
        return SerializerDefaults.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final ReactionPayload2 deserialize(Decoder decoder) {
        SchemaNode desc = descriptor;
        FieldReader reader = decoder.beginStructure(desc);
        int running = 1;
        // one bit per element that was read
        int mask = 0;
        byte[] messageId = null;
        String emoji = null;

        while (running != 0) {
            int index = reader.getSize(desc);
            switch (index) {
                case -1:
                    running = 0;
                    break;
                case 0:
                    messageId = (byte[]) reader.readObjectField(desc, 0, ByteArrayCodec.INSTANCE, messageId);
                    mask |= 1;
                    break;
                case 1:
                    // emoji is read as a nullable element. If it never arrives, it stays null and
                    // bit 2 stays clear.
                    emoji = (String) reader.readGroupField(desc, 1, StringSerializer.instance, emoji);
                    mask |= 2;
                    break;
                default:
                    Log2.throwUnknownIndex(index);
                    return null;
            }
        }

        reader.clear(desc);
        // emoji comes first and mask second, unlike the element order. With only messageId
        // present, mask is 1.
        return new ReactionPayload2(emoji, mask, messageId);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (ReactionPayload2) value);
    }

    public final void serialize(Encoder encoder, ReactionPayload2 value) {
        SchemaNode desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // ReactionPayload2.write emits the elements, so it must stay between beginStructure and
        // endStructure.
        ReactionPayload2.write(value, output, desc);
        output.endStructure(desc);
    }

    static {
        SerialDescriptorBuilder builder = new SerialDescriptorBuilder("app.valtalio.knit.mesh.crypto.MessageContentV2.ReactionV2", INSTANCE, 2);
        builder.addElement("messageId", false);
        builder.addElementAnnotation(new FieldNumber(1L));
        // Optional, so a reaction may carry messageId alone.
        builder.addElement("emoji", true);
        builder.addElementAnnotation(new FieldNumber(2L));
        descriptor = builder;
    }
}
