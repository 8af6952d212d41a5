/*
 * Converts BadgeV2 values to and from any kotlinx.serialization format as a structure of two
 * required byte-array elements, w and r. One shared INSTANCE owns one descriptor, built once in
 * the trailing static block, and getDescriptor, childSerializers and deserialize all read it.
 * Decoding takes elements in whatever order the format reports them and records each one in a bit
 * mask before building the object. Encoding opens the structure, passes it to BadgeV2.write and
 * then closes it.
 */
package app.valtalio.knit.mesh.crypto;

import unnamed.BadgeV2;
import unnamed.FieldNumber;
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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;

@StabilityInferred
public final class MessageContentV2$BadgeV2$$serializer implements GeneratedSerializer {
    public static final int $stable;
    /**
     * Shared by every call. Element index 0 is w and index 1 is r, and both the decode switch and
     * childSerializers depend on that order.
     */
    private static final SerialDescriptor descriptor;
    public static final MessageContentV2$BadgeV2$$serializer INSTANCE;

    // INSTANCE must exist before the descriptor, which refers to it
    static {
        INSTANCE = new MessageContentV2$BadgeV2$$serializer();
        $stable = 0;
    }

    /**
     * The constructor is private, so INSTANCE is the only instance, and the class keeps no
     * per-instance state.
     */
    private MessageContentV2$BadgeV2$$serializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The descriptor takes its element descriptors from this array by position, so slot 0 must
     * stay w and slot 1 must stay r.
     */
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{ByteArraySerializer.INSTANCE, ByteArraySerializer.INSTANCE};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Works with any format: decodeElementIndex yields element indices until it returns -1, and
     * each index selects which local to fill.
     */
    @Override
    public final BadgeV2 deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        int running = 1;
        // one bit per element that was read
        int mask = 0;
        byte[] w = null;
        byte[] r = null;

        while (running != 0) {
            int index = reader.decodeElementIndex(desc);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, meaning the structure has no more elements.
                case -1:
                    running = 0;
                    break;
                case 0:
                    // The earlier w is passed along, so the format can use it if w appears more
                    // than once.
                    w = reader.decodeSerializableElement(desc, 0, ByteArraySerializer.INSTANCE, w);
                    // Bits follow element index: w sets 1 and r sets 2, so a stream carrying both
                    // yields mask 3.
                    mask |= 1;
                    break;
                case 1:
                    r = reader.decodeSerializableElement(desc, 1, ByteArraySerializer.INSTANCE, r);
                    mask |= 2;
                    break;
                default:
                    // Any other index, such as the library's unknown-name signal, aborts decoding
                    // with UnknownFieldException before endStructure runs.
                    throw new UnknownFieldException(index);
            }
        }

        reader.endStructure(desc);
        // A missing element leaves its local null and its bit clear. For example, a stream with
        // only w gives mask 1 and a null r.
        return new BadgeV2(mask, w, r);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Bridge for the untyped interface. A value of any other type fails at this cast with
        // ClassCastException.
        serialize(encoder, (BadgeV2) value);
    }

    public final void serialize(Encoder encoder, BadgeV2 value) {
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        BadgeV2.write(value, output, desc);
        output.endStructure(desc);
    }

    static {
        // INSTANCE is passed as the generated serializer so that the descriptor can pull its child
        // descriptors from childSerializers. The element count of 2 must match the addElement
        // calls below.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.crypto.MessageContentV2.BadgeV2", INSTANCE, 2);
        // false marks w as required. pushAnnotation attaches to the most recently added element,
        // so each FieldNumber must follow its own addElement.
        builder.addElement("w", false);
        builder.pushAnnotation(new FieldNumber(1L));
        builder.addElement("r", false);
        builder.pushAnnotation(new FieldNumber(2L));
        descriptor = builder;
    }
}
