/*
 * Converts VideoV2 values to and from kotlinx.serialization formats as a four-element structure,
 * all required: durationMs (long), width and height (ints), and poster (byte array). The single
 * INSTANCE shares one descriptor, built in the trailing static block. deserialize reads the
 * elements in any order into typed locals, marks each in a bit mask, and calls the VideoV2
 * constructor. serialize brackets VideoV2.write between beginStructure and endStructure. The Wire
 * serializer reuses this INSTANCE for its video element.
 */
package app.valtalio.knit.mesh.crypto;

import unnamed.FieldNumber;
import unnamed.StabilityInferred;
import unnamed.VideoV2;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;

@StabilityInferred
public final class MessageContentV2$VideoV2$$serializer implements GeneratedSerializer {
    public static final int $stable;
    /**
     * Index 0 is durationMs, then width, height and poster. The decode switch and childSerializers
     * follow this order.
     */
    private static final SerialDescriptor descriptor;
    public static final MessageContentV2$VideoV2$$serializer INSTANCE;

    // INSTANCE must exist before the descriptor, which refers to it
    static {
        INSTANCE = new MessageContentV2$VideoV2$$serializer();
        $stable = 0;
    }

    private MessageContentV2$VideoV2$$serializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The slot order is long, int, int, byte array, matching durationMs, width, height and poster
     * by element index.
     */
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, ByteArraySerializer.INSTANCE};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Reads element indices until -1. Any other unexpected index throws UnknownFieldException
     * before endStructure runs.
     */
    @Override
    public final VideoV2 deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        // one bit per element that was read
        int mask = 0;
        // Number locals start at 0. An absent element keeps that value with its bit clear.
        int width = 0;
        int height = 0;
        long durationMs = 0L;
        byte[] poster = null;
        int running = 1;

        while (running != 0) {
            int index = reader.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    running = 0;
                    break;
                case 0:
                    durationMs = reader.decodeLongElement(desc, 0);
                    // durationMs is element 0 and sets bit 1, even though the constructor takes it
                    // third.
                    mask |= 1;
                    break;
                case 1:
                    width = reader.decodeIntElement(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    height = reader.decodeIntElement(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    // poster passes the earlier array back to the format in case it repeats.
                    poster = reader.decodeSerializableElement(desc, 3, ByteArraySerializer.INSTANCE, poster);
                    // For example, a stream with durationMs and poster but no width or height
                    // gives mask 1 + 8 = 9, and all four give 15.
                    mask |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        reader.endStructure(desc);
        // The constructor takes width and height before durationMs. Mask bits still follow element
        // index, not constructor position.
        return new VideoV2(mask, width, height, durationMs, poster);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (VideoV2) value);
    }

    /**
     * value must be a VideoV2. VideoV2.write gets the opened structure and this descriptor between
     * beginStructure and endStructure.
     */
    public final void serialize(Encoder encoder, VideoV2 value) {
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        VideoV2.write(value, output, desc);
        output.endStructure(desc);
    }

    static {
        // Four elements, all added with false, meaning required.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.crypto.MessageContentV2.VideoV2", INSTANCE, 4);
        builder.addElement("durationMs", false);
        builder.pushAnnotation(new FieldNumber(1L));
        builder.addElement("width", false);
        builder.pushAnnotation(new FieldNumber(2L));
        builder.addElement("height", false);
        builder.pushAnnotation(new FieldNumber(3L));
        builder.addElement("poster", false);
        builder.pushAnnotation(new FieldNumber(4L));
        descriptor = builder;
    }
}
