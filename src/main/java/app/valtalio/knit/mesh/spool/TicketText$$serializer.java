/*
 * Encodes and decodes a TicketText with kotlinx.serialization as a structure with two byte array
 * elements, "tk" at index 0 and "sig" at index 1, both declared required. A single INSTANCE owns
 * the descriptor built in the static block, and every method reads that descriptor. Serialize
 * always writes both arrays in index order. Deserialize reads elements in whatever order the
 * decoder reports them and builds a bit mask of the ones it saw. It then passes that mask with
 * both arrays to the TicketText constructor.
 */
package app.valtalio.knit.mesh.spool;

import unnamed.TicketText;
import unnamed.t03;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@t03
public final class TicketText$$serializer implements GeneratedSerializer {
    public static final int $stable = 0;
    public static final TicketText$$serializer INSTANCE = new TicketText$$serializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.spool.TicketText", INSTANCE, 2);
        // The false flag marks "tk" as required rather than optional.
        generatedDescriptor.addElement("tk", false);
        // "sig" is also required and takes index 1, which matches the order of the calls below.
        generatedDescriptor.addElement("sig", false);
        descriptor = generatedDescriptor;
    }

    private TicketText$$serializer() {
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (TicketText) value);
    }

    public final void serialize(Encoder encoder, TicketText value) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder structure = encoder.beginStructure(descriptor2);
        ByteArraySerializer byteArrayCodec = ByteArraySerializer.INSTANCE;
        byte[] tk = value.tk;
        CompositeEncoder elementEncoder = structure;
        // Unlike an optional element, there is no default check, so tk is always written and must
        // not be null for the non-nullable call.
        elementEncoder.encodeSerializableElement(descriptor2, 0, byteArrayCodec, tk);
        elementEncoder.encodeSerializableElement(descriptor2, 1, byteArrayCodec, value.sig);
        structure.endStructure(descriptor2);
    }

    @Override
    public final TicketText deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder structure = decoder.beginStructure(descriptor2);
        int readMore = 1;
        int seenFields = 0;
        byte[] tk = null;
        byte[] sig = null;
        // Elements may arrive in either order, so each branch keys on the reported index rather
        // than on position.
        while (readMore != 0) {
            int index = structure.decodeElementIndex(descriptor2);
            if (index == -1) {
                readMore = 0;
            } else if (index == 0) {
                tk = structure.decodeSerializableElement(descriptor2, 0, ByteArraySerializer.INSTANCE, tk);
                // Bit 0 records tk. If both arrive the mask is 3, and if only tk arrives it is 1.
                seenFields |= 1;
            } else if (index == 1) {
                sig = structure.decodeSerializableElement(descriptor2, 1, ByteArraySerializer.INSTANCE, sig);
                // Bit 1 records sig. Input with only sig gives mask 2 and leaves tk null.
                seenFields |= 2;
            } else {
                // Any index other than 0 or 1, for example 2, throws.
                throw new UnknownFieldException(index);
            }
        }
        structure.endStructure(descriptor2);
        return new TicketText(seenFields, tk, sig);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        ByteArraySerializer byteArrayCodec = ByteArraySerializer.INSTANCE;
        // The same serializer fills both slots, in the same order as the element indices.
        return new KSerializer[]{byteArrayCodec, byteArrayCodec};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
