package app.valtalio.knit.mesh.crypto;

import unnamed.BooleanSerializer;
import unnamed.ByteArrayCodec;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.FieldNumber;
import unnamed.FieldReader;
import unnamed.KSerializer;
import unnamed.KSerializer2;
import unnamed.Log2;
import unnamed.ReplyRefV2;
import unnamed.SchemaNode;
import unnamed.SerialDescriptorBuilder;
import unnamed.SerializerDefaults;
import unnamed.StabilityInferred;
import unnamed.StringSerializer;

/**
 * Serializer for ReplyRefV2: four required elements plus an optional hasAttachment flag, at field
 * numbers 1 to 5.
 */
@StabilityInferred
public final class MessageContentV2$ReplyRefV2$$serializer implements KSerializer {
    public static final int $stable;
    private static final SchemaNode descriptor;
    public static final MessageContentV2$ReplyRefV2$$serializer INSTANCE;

    // INSTANCE must exist before the descriptor, which refers to it
    static {
        INSTANCE = new MessageContentV2$ReplyRefV2$$serializer();
        $stable = 0;
    }

    private MessageContentV2$ReplyRefV2$$serializer() {
    }

    @Override
    public final SchemaNode getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        // Order tracks descriptor indices 0 to 4: two byte arrays, two strings, one boolean. None
        // of them is nullable.
        return new KSerializer2[]{ByteArrayCodec.INSTANCE, ByteArrayCodec.INSTANCE, StringSerializer.instance, StringSerializer.instance, BooleanSerializer.instance};
    }

    @Override
    public KSerializer2[] typeParametersSerializers() {
        return SerializerDefaults.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final ReplyRefV2 deserialize(Decoder decoder) {
        SchemaNode desc = descriptor;
        FieldReader reader = decoder.beginStructure(desc);
        int running = 1;
        // one bit per element that was read
        int mask = 0;
        byte[] messageId = null;
        byte[] authorId = null;
        String author = null;
        String snippet = null;
        // Stays false when element 4 is absent, and bit 16 stays clear.
        boolean hasAttachment = false;

        while (running != 0) {
            int index = reader.getSize(desc);
            switch (index) {
                case -1:
                    running = 0;
                    break;
                case 0:
                    // The previous value is handed back in case messageId appears again.
                    messageId = (byte[]) reader.readObjectField(desc, 0, ByteArrayCodec.INSTANCE, messageId);
                    mask |= 1;
                    break;
                case 1:
                    authorId = (byte[]) reader.readObjectField(desc, 1, ByteArrayCodec.INSTANCE, authorId);
                    mask |= 2;
                    break;
                case 2:
                    author = reader.readString(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    snippet = reader.readString(desc, 3);
                    mask |= 8;
                    break;
                case 4:
                    hasAttachment = reader.readBoolean(desc, 4);
                    mask |= 16;
                    break;
                default:
                    Log2.throwUnknownIndex(index);
                    return null;
            }
        }

        reader.clear(desc);
        // With all five elements read, mask is 31. Without hasAttachment it is 15.
        return new ReplyRefV2(mask, messageId, authorId, author, snippet, hasAttachment);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (ReplyRefV2) value);
    }

    public final void serialize(Encoder encoder, ReplyRefV2 value) {
        SchemaNode desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // ReplyRefV2.write emits the elements, so it must stay between beginStructure and
        // endStructure.
        ReplyRefV2.write(value, output, desc);
        output.endStructure(desc);
    }

    static {
        // The count 5 must match the addElement calls and the cases in deserialize.
        SerialDescriptorBuilder builder = new SerialDescriptorBuilder("app.valtalio.knit.mesh.crypto.MessageContentV2.ReplyRefV2", INSTANCE, 5);
        builder.addElement("messageId", false);
        builder.addElementAnnotation(new FieldNumber(1L));
        builder.addElement("authorId", false);
        builder.addElementAnnotation(new FieldNumber(2L));
        builder.addElement("author", false);
        builder.addElementAnnotation(new FieldNumber(3L));
        builder.addElement("snippet", false);
        builder.addElementAnnotation(new FieldNumber(4L));
        // This is the only optional element; the other four are marked required.
        builder.addElement("hasAttachment", true);
        builder.addElementAnnotation(new FieldNumber(5L));
        descriptor = builder;
    }
}
