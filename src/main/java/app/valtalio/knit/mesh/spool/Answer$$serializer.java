package app.valtalio.knit.mesh.spool;

import unnamed.Answer;
import unnamed.CompositeEncoder;
import unnamed.ContextUtils;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.FieldReader;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer2;
import unnamed.LazyFactory;
import unnamed.Log2;
import unnamed.SchemaNode;
import unnamed.StringSerializer;
import unnamed.SynthesizedDeclaration;

/**
 * Serializer for Answer. It has four nullable string elements, and all of them are optional.
 */
@SynthesizedDeclaration
public final class Answer$$serializer implements GeneratedSerializer {
    public static final Answer$$serializer INSTANCE = new Answer$$serializer();
    private static final SchemaNode descriptor;
    public static final int $stable = 0;

    @Override
    public KSerializer2[] typeParametersSerializers() {
        return ContextUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final SchemaNode getDescriptor() {
        return descriptor;
    }

    static {
        // This order fixes indices 0 to 3, which every method below relies on.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("app.valtalio.knit.mesh.spool.Answer", INSTANCE, 4);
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
    public final KSerializer2[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.instance;
        // All four slots hold a nullable string serializer, because every element may be null.
        KSerializer2 x= LazyFactory.nullable(stringSerializer);
        KSerializer2 y=LazyFactory.nullable(stringSerializer);
        KSerializer2 z=LazyFactory.nullable(stringSerializer);
        return new KSerializer2[]{x,y,z,LazyFactory.nullable(stringSerializer)};
    }

    @Override
    public final Answer deserialize(Decoder decoder) {
        decoder.getClass();
        SchemaNode desc = descriptor;

        // Bits are ticket 1, endsAt 2, error 4, movableAt 8. An empty structure leaves seen at 0
        // and all four values null.
        int seen = 0;
        FieldReader reader = decoder.beginStructure(desc);
        boolean reading = true;
        String ticket = null;
        String endsAt = null;
        String error = null;
        String movableAt = null;

        while (reading) {
            int x = reader.getSize(desc);
            switch (x) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    ticket = (String) reader.readGroupField(desc,0,StringSerializer.instance, ticket);
                    seen |= 1;
                    break;
                case 1:
                    endsAt = (String) reader.readGroupField(desc,1,StringSerializer.instance, endsAt);
                    seen |= 2;
                    break;
                case 2:
                    error = (String) reader.readGroupField(desc,2,StringSerializer.instance, error);
                    seen |= 4;
                    break;
                case 3:
                    movableAt = (String) reader.readGroupField(desc,3,StringSerializer.instance, movableAt);
                    seen |= 8;
                    break;
                default:
                    Log2.throwUnknownIndex(x);
                    return null;
            }
        }
        reader.clear(desc);

        // The values are passed after seen, in element order.
        return new Answer(seen, ticket, endsAt, error, movableAt);
    }

    /**
     * Each element is written only when it is non-null, unless the encoder encodes defaults. An
     * Answer with only error set writes element 2 alone.
     */
    public final void serialize(Encoder encoder, Answer answer) {
        encoder.getClass();
        answer.getClass();
        String movableAt = answer.movableAt;
        String error = answer.error;
        String endsAt = answer.endsAt;
        String ticket = answer.ticket;
        SchemaNode desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        if (composite.shouldEncodeElementDefault(desc) || ticket != null) {
            composite.encodeNullableSerializableElement(desc, 0, StringSerializer.instance, ticket);
        }
        if (composite.shouldEncodeElementDefault(desc) || endsAt != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer.instance, endsAt);
        }
        if (composite.shouldEncodeElementDefault(desc) || error != null) {
            composite.encodeNullableSerializableElement(desc, 2, StringSerializer.instance, error);
        }
        if (composite.shouldEncodeElementDefault(desc) || movableAt != null) {
            composite.encodeNullableSerializableElement(desc, 3, StringSerializer.instance, movableAt);
        }
        composite.endStructure(desc);
    }
}
