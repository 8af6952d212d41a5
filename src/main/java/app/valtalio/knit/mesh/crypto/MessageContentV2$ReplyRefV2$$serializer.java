/*
 * Converts ReplyRefV2 values to and from kotlinx.serialization formats as a five-element
 * structure. messageId and authorId are required byte arrays, author and snippet are required
 * strings, and hasAttachment is an optional boolean. deserialize loops over the element indices
 * the format reports, fills one local per index, and records each one in a bit mask before calling
 * the constructor. serialize opens the structure, passes it with the descriptor to
 * ReplyRefV2.write, and closes it. The single INSTANCE and its descriptor are shared by every
 * call, and the Wire serializer reuses this INSTANCE for its replyTo element.
 */
package app.valtalio.knit.mesh.crypto;

import unnamed.FieldNumber;
import unnamed.ReplyRefV2;
import unnamed.StabilityInferred;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;

@StabilityInferred
public final class MessageContentV2$ReplyRefV2$$serializer implements GeneratedSerializer {
    public static final int $stable;
    /**
     * Built once in the trailing static block. Element order is messageId, authorId, author,
     * snippet and hasAttachment.
     */
    private static final SerialDescriptor descriptor;
    public static final MessageContentV2$ReplyRefV2$$serializer INSTANCE;

    // INSTANCE must exist before the descriptor, which refers to it
    static {
        INSTANCE = new MessageContentV2$ReplyRefV2$$serializer();
        $stable = 0;
    }

    private MessageContentV2$ReplyRefV2$$serializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Five slots in element order. None is wrapped with getNullable, so no element of this
     * structure is expected to be null.
     */
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{ByteArraySerializer.INSTANCE, ByteArraySerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Reads element indices until -1 (DECODE_DONE). An index outside 0 to 4 throws
     * UnknownFieldException before endStructure.
     */
    @Override
    public final ReplyRefV2 deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        int running = 1;
        // one bit per element that was read
        int mask = 0;
        byte[] messageId = null;
        byte[] authorId = null;
        String author = null;
        String snippet = null;
        // hasAttachment starts false. If the optional element is absent, the local stays false and
        // bit 16 stays clear.
        boolean hasAttachment = false;

        while (running != 0) {
            int index = reader.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    running = 0;
                    break;
                case 0:
                    // Byte-array elements pass the earlier value back to the format in case the
                    // element repeats.
                    messageId = reader.decodeSerializableElement(desc, 0, ByteArraySerializer.INSTANCE, messageId);
                    mask |= 1;
                    break;
                case 1:
                    authorId = reader.decodeSerializableElement(desc, 1, ByteArraySerializer.INSTANCE, authorId);
                    mask |= 2;
                    break;
                case 2:
                    // Strings are read directly, so a repeated author or snippet replaces the
                    // earlier one.
                    author = reader.decodeStringElement(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    snippet = reader.decodeStringElement(desc, 3);
                    mask |= 8;
                    break;
                case 4:
                    hasAttachment = reader.decodeBooleanElement(desc, 4);
                    // Bits follow element index. All five elements give mask 31, and the four
                    // required ones alone give 15.
                    mask |= 16;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        reader.endStructure(desc);
        // Unlike MentionV2 and VideoV2, the constructor takes the values in element order right
        // after the mask.
        return new ReplyRefV2(mask, messageId, authorId, author, snippet, hasAttachment);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (ReplyRefV2) value);
    }

    /**
     * value must be a ReplyRefV2. ReplyRefV2.write receives the opened structure and the
     * descriptor, and endStructure closes the structure afterwards.
     */
    public final void serialize(Encoder encoder, ReplyRefV2 value) {
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        ReplyRefV2.write(value, output, desc);
        output.endStructure(desc);
    }

    static {
        // Five elements. Only hasAttachment is added with true, meaning optional.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.crypto.MessageContentV2.ReplyRefV2", INSTANCE, 5);
        builder.addElement("messageId", false);
        builder.pushAnnotation(new FieldNumber(1L));
        builder.addElement("authorId", false);
        builder.pushAnnotation(new FieldNumber(2L));
        builder.addElement("author", false);
        builder.pushAnnotation(new FieldNumber(3L));
        builder.addElement("snippet", false);
        builder.pushAnnotation(new FieldNumber(4L));
        // The FieldNumber that follows attaches to hasAttachment, because pushAnnotation applies
        // to the most recently added element.
        builder.addElement("hasAttachment", true);
        builder.pushAnnotation(new FieldNumber(5L));
        descriptor = builder;
    }
}
