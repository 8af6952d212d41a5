package app.valtalio.knit.mesh.crypto;

import unnamed.ByteArrayCodec;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.FieldNumber;
import unnamed.FieldReader;
import unnamed.IntSerializer;
import unnamed.KSerializer;
import unnamed.KSerializer2;
import unnamed.Log2;
import unnamed.LongSerializer;
import unnamed.SchemaNode;
import unnamed.SerialDescriptorBuilder;
import unnamed.SerializerDefaults;
import unnamed.StabilityInferred;
import unnamed.VideoV2;

/**
 * Serializer for VideoV2: four required elements, durationMs, width, height and poster, at field
 * numbers 1 to 4.
 */
@StabilityInferred
public final class MessageContentV2$VideoV2$$serializer implements KSerializer {
    public static final int $stable;
    private static final SchemaNode descriptor;
    public static final MessageContentV2$VideoV2$$serializer INSTANCE;

    // INSTANCE must exist before the descriptor, which refers to it
    static {
        INSTANCE = new MessageContentV2$VideoV2$$serializer();
        $stable = 0;
    }

    private MessageContentV2$VideoV2$$serializer() {
    }

    @Override
    public final SchemaNode getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        // Order follows descriptor indices: a long for durationMs, ints for width and height, a
        // byte array for poster.
        return new KSerializer2[]{LongSerializer.instance, IntSerializer.instance, IntSerializer.instance, ByteArrayCodec.INSTANCE};
    }

    @Override
    public KSerializer2[] typeParametersSerializers() {
        return SerializerDefaults.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final VideoV2 deserialize(Decoder decoder) {
        SchemaNode desc = descriptor;
        FieldReader reader = decoder.beginStructure(desc);
        // one bit per element that was read
        int mask = 0;
        // The numeric locals start at 0 and keep that value when their element is absent, with its
        // bit left clear.
        int width = 0;
        int height = 0;
        long durationMs = 0L;
        byte[] poster = null;
        int running = 1;

        while (running != 0) {
            int index = reader.getSize(desc);
            switch (index) {
                case -1:
                    running = 0;
                    break;
                case 0:
                    // Index 0 is durationMs, not width, because the switch follows descriptor
                    // order.
                    durationMs = reader.readLong(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    width = reader.readInt(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    height = reader.readInt(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    poster = (byte[]) reader.readObjectField(desc, 3, ByteArrayCodec.INSTANCE, poster);
                    mask |= 8;
                    break;
                default:
                    Log2.throwUnknownIndex(index);
                    return null;
            }
        }

        reader.clear(desc);
        // The constructor takes width, height, durationMs, poster, which is not descriptor order.
        // width and height share a type, so swapping them here would go unnoticed. With all four
        // elements read, mask is 15.
        return new VideoV2(mask, width, height, durationMs, poster);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (VideoV2) value);
    }

    public final void serialize(Encoder encoder, VideoV2 value) {
        SchemaNode desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        VideoV2.write(value, output, desc);
        output.endStructure(desc);
    }

    static {
        // The element order here fixes the indices that the switch and childSerializers rely on.
        SerialDescriptorBuilder builder = new SerialDescriptorBuilder("app.valtalio.knit.mesh.crypto.MessageContentV2.VideoV2", INSTANCE, 4);
        builder.addElement("durationMs", false);
        builder.addElementAnnotation(new FieldNumber(1L));
        builder.addElement("width", false);
        builder.addElementAnnotation(new FieldNumber(2L));
        builder.addElement("height", false);
        builder.addElementAnnotation(new FieldNumber(3L));
        builder.addElement("poster", false);
        builder.addElementAnnotation(new FieldNumber(4L));
        descriptor = builder;
    }
}
