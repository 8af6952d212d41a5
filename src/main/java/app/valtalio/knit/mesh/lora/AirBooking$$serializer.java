/*
 * Converts AirBooking to and from a kotlinx.serialization structure with three elements in a fixed
 * order: the longs atWall and ms, then the string bucket. The single INSTANCE is built in the
 * static block along with the descriptor, which every encode and decode call passes to the encoder
 * or decoder. Decoding takes elements in whatever order the decoder reports them. It records which
 * ones arrived in a bit mask and passes that mask to the AirBooking constructor.
 */
package app.valtalio.knit.mesh.lora;

import unnamed.AirBooking;
import unnamed.el1;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@el1
public final class AirBooking$$serializer implements GeneratedSerializer {

    public static final int $stable = 0;

    public static final AirBooking$$serializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        AirBooking$$serializer serializer = new AirBooking$$serializer();
        INSTANCE = serializer;
        // The element count of 3 must match the addElement calls below, and each call's position
        // is the index that encode and decode use.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.lora.AirBooking", serializer, 3);
        // false marks the element as not optional.
        serialDescriptor.addElement("atWall", false);
        serialDescriptor.addElement("ms", false);
        serialDescriptor.addElement("bucket", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order follows descriptor indexes 0, 1 and 2.
        LongSerializer longs = LongSerializer.INSTANCE;
        return new KSerializer[] {longs, longs, StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final AirBooking deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean done = false;
        long atWall = 0L;
        long ms = 0L;
        // This stays null if bucket never appears in the input.
        String bucket = null;
        // Bit i is set once element i is read, e.g. reading atWall and bucket but not ms gives 1 |
        // 4 = 5.
        int seenMask = 0;

        while (!done) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, returned when no elements are left.
                case -1:
                    done = true;
                    break;
                case 0:
                    atWall = composite.decodeLongElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    ms = composite.decodeLongElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    bucket = composite.decodeStringElement(descriptor, 2);
                    seenMask |= 4;
                    break;
                // Any index outside 0..2 stops decoding with an exception.
                default:
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(descriptor);
        // The argument order differs from the descriptor order: the mask comes third, before
        // bucket.
        return new AirBooking(atWall, ms, seenMask, bucket);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (AirBooking) value);
    }

    public final void serialize(Encoder encoder, AirBooking value) {
        // All three elements are written every time in index order, so output from this method
        // decodes with mask 7.
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        CompositeEncoder codec = composite;
        codec.encodeLongElement(descriptor, 0, value.atWall);
        codec.encodeLongElement(descriptor, 1, value.ms);
        codec.encodeStringElement(descriptor, 2, value.bucket);
        composite.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // AirBooking has no type parameters, so there are no serializers to return.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    private AirBooking$$serializer() {
    }
}
