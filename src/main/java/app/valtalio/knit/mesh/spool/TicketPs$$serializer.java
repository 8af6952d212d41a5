/*
 * Encodes and decodes a TicketPs with kotlinx.serialization as a structure that has a single
 * optional, nullable byte array element named "ps". One shared INSTANCE holds a descriptor that
 * the static block builds once, and serialize, deserialize and the child serializer list all rely
 * on it. Each pass opens a structure, handles element 0 and then closes the structure. Decoding
 * also records whether "ps" appeared and passes that mask to the TicketPs constructor along with
 * the value.
 */
package app.valtalio.knit.mesh.spool;

import unnamed.TicketPs;
import unnamed.t03;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
public final class TicketPs$$serializer implements GeneratedSerializer {
    public static final int $stable = 0;
    public static final TicketPs$$serializer INSTANCE = new TicketPs$$serializer();
    private static final SerialDescriptor descriptor;

    static {
        // The last argument is the element count, so any element index other than 0 is rejected
        // when decoding.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.spool.TicketPs", INSTANCE, 1);
        // The true flag marks "ps" as optional, so input without it still decodes and ps stays
        // null.
        generatedDescriptor.addElement("ps", true);
        descriptor = generatedDescriptor;
    }

    private TicketPs$$serializer() {
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (TicketPs) value);
    }

    public final void serialize(Encoder encoder, TicketPs value) {
        byte[] ps = value.ps;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder structure = encoder.beginStructure(descriptor2);
        // The optional field is written only when set or when defaults are encoded
        if (structure.shouldEncodeElementDefault(descriptor2, 0) || ps != null) {
            // The nullable call lets a null ps be written as an explicit null when defaults are
            // encoded.
            structure.encodeNullableSerializableElement(descriptor2, 0, ByteArraySerializer.INSTANCE, ps);
        }
        structure.endStructure(descriptor2);
    }

    @Override
    public final TicketPs deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder structure = decoder.beginStructure(descriptor2);
        // readMore stays 1 until the decoder reports the end of the structure.
        int readMore = 1;
        int seenFields = 0;
        byte[] ps = null;
        while (readMore != 0) {
            int index = structure.decodeElementIndex(descriptor2);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (index == -1) {
                readMore = 0;
            } else if (index == 0) {
                // The current ps is passed in as the previous value for the element.
                ps = structure.decodeNullableSerializableElement(descriptor2, 0, ByteArraySerializer.INSTANCE, ps);
                // Input {"ps": ...} yields mask 1, while empty input leaves mask 0 and ps null.
                seenFields = 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        structure.endStructure(descriptor2);
        return new TicketPs(seenFields, ps);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The nullable wrapper matches the nullable element calls in serialize and deserialize.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(ByteArraySerializer.INSTANCE)};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
