/*
 * Converts ServeWindow to and from a kotlinx.serialization structure with three elements in a
 * fixed order: the longs publisher and startWall, then the int spent. The single INSTANCE is built
 * in the static block together with the shared descriptor, which every encode and decode call
 * passes to the encoder or decoder. Decoding accepts elements in any order the decoder reports. It
 * tracks which ones arrived in a bit mask that goes to the ServeWindow constructor.
 */
package app.valtalio.knit.mesh.lora;

import unnamed.ServeWindow;
import unnamed.el1;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@el1
public final class ServeWindow$$serializer implements GeneratedSerializer {

    public static final int $stable = 0;

    public static final ServeWindow$$serializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        ServeWindow$$serializer serializer = new ServeWindow$$serializer();
        INSTANCE = serializer;
        // The count of 3 must equal the number of addElement calls, and each call's position fixes
        // the index used below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.lora.ServeWindow", serializer, 3);
        // false declares each element required, not optional.
        serialDescriptor.addElement("publisher", false);
        serialDescriptor.addElement("startWall", false);
        serialDescriptor.addElement("spent", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The entries line up with descriptor indexes 0, 1 and 2.
        LongSerializer longs = LongSerializer.INSTANCE;
        return new KSerializer[] {longs, longs, IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final ServeWindow deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean done = false;
        long publisher = 0L;
        long startWall = 0L;
        int spent = 0;
        // Bit i records that element i was read, e.g. publisher and spent without startWall gives
        // 1 | 4 = 5.
        int seenMask = 0;

        while (!done) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, meaning the structure has no more elements.
                case -1:
                    done = true;
                    break;
                case 0:
                    publisher = composite.decodeLongElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    startWall = composite.decodeLongElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    spent = composite.decodeIntElement(descriptor, 2);
                    seenMask |= 4;
                    break;
                // An index outside 0..2 ends decoding with an exception.
                default:
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(descriptor);
        // The mask is passed third, between startWall and spent, not in descriptor order.
        return new ServeWindow(publisher, startWall, seenMask, spent);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (ServeWindow) value);
    }

    public final void serialize(Encoder encoder, ServeWindow value) {
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // wall holds publisher and then startWall, each just before it is written.
        long wall = value.publisher;
        CompositeEncoder codec = composite;
        codec.encodeLongElement(descriptor, 0, wall);
        wall = value.startWall;
        codec.encodeLongElement(descriptor, 1, wall);
        // All three elements are always written, so this output decodes with mask 7.
        codec.encodeIntElement(descriptor, 2, value.spent);
        composite.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // ServeWindow takes no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    private ServeWindow$$serializer() {
    }
}
