/*
 * Converts Answer values to and from kotlinx.serialization formats as four optional, nullable
 * string elements: ticket, endsAt, error and movableAt. deserialize collects whichever elements
 * arrive, in any order, into locals plus a four-bit presence mask, and builds the Answer from
 * them. serialize writes each element only when it is non-null or the encoder requests defaults.
 * Indices 0 to 3 are shared by the descriptor, childSerializers and both directions, so reordering
 * the addElement calls changes the encoded numbering.
 */
package app.valtalio.knit.mesh.spool;

import unnamed.SynthesizedDeclaration;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@SynthesizedDeclaration
public final class Answer$$serializer implements GeneratedSerializer {
    public static final Answer$$serializer INSTANCE = new Answer$$serializer();
    private static final SerialDescriptor descriptor;
    public static final int $stable = 0;

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The declared count of 4 must equal the number of addElement calls below, and each
        // element is optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.spool.Answer", INSTANCE, 4);
        generatedDescriptor.addElement("ticket", true);
        generatedDescriptor.addElement("endsAt", true);
        generatedDescriptor.addElement("error", true);
        generatedDescriptor.addElement("movableAt", true);
        descriptor = generatedDescriptor;
    }

    private Answer$$serializer() {
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (Answer) value);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // All four positions hold nullable string serializers, indexed like the descriptor.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer x= BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer y=BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer z=BuiltinSerializersKt.getNullable(stringSerializer);
        return new KSerializer[]{x,y,z,BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Answer deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor desc = descriptor;

        // Bits 1, 2, 4 and 8 mark ticket, endsAt, error and movableAt; for example, a message
        // carrying only error gives seen = 4.
        int seen = 0;
        CompositeDecoder reader = decoder.beginStructure(desc);
        boolean reading = true;
        String ticket = null;
        String endsAt = null;
        String error = null;
        String movableAt = null;

        while (reading) {
            int x = reader.decodeElementIndex(desc);
            switch (x) {
                // -1 ends the loop, and an index above 3 throws UnknownFieldException.
                case -1:
                    reading = false;
                    break;
                case 0:
                    ticket = reader.decodeNullableSerializableElement(desc,0,StringSerializer.INSTANCE, ticket);
                    seen |= 1;
                    break;
                case 1:
                    endsAt = reader.decodeNullableSerializableElement(desc,1,StringSerializer.INSTANCE, endsAt);
                    seen |= 2;
                    break;
                case 2:
                    error = reader.decodeNullableSerializableElement(desc,2,StringSerializer.INSTANCE, error);
                    seen |= 4;
                    break;
                case 3:
                    movableAt = reader.decodeNullableSerializableElement(desc,3,StringSerializer.INSTANCE, movableAt);
                    seen |= 8;
                    break;
                default:
                    throw new UnknownFieldException(x);
            }
        }
        reader.endStructure(desc);

        // Constructor arguments are seen first, then the four values in index order.
        return new Answer(seen, ticket, endsAt, error, movableAt);
    }

    /**
     * The fields are read into locals before beginStructure; only the write order 0 to 3 shapes
     * the output.
     */
    public final void serialize(Encoder encoder, Answer answer) {
        encoder.getClass();
        answer.getClass();
        String movableAt = answer.movableAt;
        String error = answer.error;
        String endsAt = answer.endsAt;
        String ticket = answer.ticket;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // A null ticket is skipped unless the format asks for default values, and the same check
        // guards each later element.
        if (composite.shouldEncodeElementDefault(desc, 0) || ticket != null) {
            composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, ticket);
        }
        if (composite.shouldEncodeElementDefault(desc, 1) || endsAt != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, endsAt);
        }
        if (composite.shouldEncodeElementDefault(desc, 2) || error != null) {
            composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, error);
        }
        if (composite.shouldEncodeElementDefault(desc, 3) || movableAt != null) {
            composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, movableAt);
        }
        composite.endStructure(desc);
    }
}
