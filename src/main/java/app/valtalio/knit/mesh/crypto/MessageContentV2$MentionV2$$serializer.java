package app.valtalio.knit.mesh.crypto;

import unnamed.ByteArrayCodec;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.FieldNumber;
import unnamed.FieldReader;
import unnamed.KSerializer;
import unnamed.KSerializer2;
import unnamed.Log2;
import unnamed.MentionV2;
import unnamed.SchemaNode;
import unnamed.SerialDescriptorBuilder;
import unnamed.SerializerDefaults;
import unnamed.StabilityInferred;
import unnamed.StringSerializer;

/**
 * Serializer for MentionV2: a required byte-array nodeId and a required string name, at field
 * numbers 1 and 2.
 */
@StabilityInferred
public final class MessageContentV2$MentionV2$$serializer implements KSerializer {
    public static final int $stable;
    private static final SchemaNode descriptor;
    public static final MessageContentV2$MentionV2$$serializer INSTANCE;

    // INSTANCE must exist before the descriptor, which refers to it
    static {
        INSTANCE = new MessageContentV2$MentionV2$$serializer();
        $stable = 0;
    }

    private MessageContentV2$MentionV2$$serializer() {
    }

    @Override
    public final SchemaNode getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        // Each position must match its descriptor index: byte array for nodeId at 0, string for
        // name at 1.
        return new KSerializer2[]{ByteArrayCodec.INSTANCE, StringSerializer.instance};
    }

    @Override
    public KSerializer2[] typeParametersSerializers() {
        return SerializerDefaults.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final MentionV2 deserialize(Decoder decoder) {
        SchemaNode desc = descriptor;
        FieldReader reader = decoder.beginStructure(desc);
        // one bit per element that was read
        int mask = 0;
        int running = 1;
        byte[] nodeId = null;
        String name = null;

        while (running != 0) {
            // Yields element indices until -1 ends the loop.
            int index = reader.getSize(desc);
            switch (index) {
                case -1:
                    running = 0;
                    break;
                case 0:
                    nodeId = (byte[]) reader.readObjectField(desc, 0, ByteArrayCodec.INSTANCE, nodeId);
                    mask |= 1;
                    break;
                case 1:
                    // Read as a plain string because element 1 is not nullable.
                    name = reader.readString(desc, 1);
                    mask |= 2;
                    break;
                default:
                    Log2.throwUnknownIndex(index);
                    return null;
            }
        }

        reader.clear(desc);
        // Argument order differs from element order: name first, then mask, then nodeId. With both
        // elements read, mask is 3.
        return new MentionV2(name, mask, nodeId);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (MentionV2) value);
    }

    public final void serialize(Encoder encoder, MentionV2 value) {
        SchemaNode desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // MentionV2.write emits the elements, so it must sit between beginStructure and
        // endStructure.
        MentionV2.write(value, output, desc);
        output.endStructure(desc);
    }

    static {
        SerialDescriptorBuilder builder = new SerialDescriptorBuilder("app.valtalio.knit.mesh.crypto.MessageContentV2.MentionV2", INSTANCE, 2);
        builder.addElement("nodeId", false);
        builder.addElementAnnotation(new FieldNumber(1L));
        builder.addElement("name", false);
        builder.addElementAnnotation(new FieldNumber(2L));
        descriptor = builder;
    }
}
