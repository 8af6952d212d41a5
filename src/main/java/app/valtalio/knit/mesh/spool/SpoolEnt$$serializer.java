package app.valtalio.knit.mesh.spool;

import unnamed.ByteArrayCodec;
import unnamed.ContextUtils;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.FieldReader;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer;
import unnamed.SchemaNode;
import unnamed.ClassDescriptorBuilder;
import unnamed.LongSerializer;
import unnamed.SerialErrors;
import unnamed.StringSerializer;
import unnamed.StringUtils;
import unnamed.StructureEncoder;
import unnamed.Synthesized;
import unnamed.TicketRequest;

/**
 * Serializer for the SpoolEnt wire record, decoded into a TicketRequest. It has four required
 * elements, indices 0..3.
 */
@Synthesized
public final class SpoolEnt$$serializer implements GeneratedSerializer {
    public static final int $stable = 0;
    public static final SpoolEnt$$serializer INSTANCE;
    private static final SchemaNode descriptor;

    private SpoolEnt$$serializer() {}

    @Override
    public KSerializer<?>[] childSerializers() {
        // Entry n serves element n: string, long, and then two byte arrays for the elements keyed
        // "tk" and "sig".
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, ByteArrayCodec.INSTANCE, ByteArrayCodec.INSTANCE};
    }

    @Override
    public SchemaNode getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return ContextUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public TicketRequest deserialize(Decoder decoder) {
        SchemaNode descriptor = this.getDescriptor();
        FieldReader reader = decoder.beginStructure(descriptor);
        byte[] signature = null;
        byte[] token = null;
        String type = null;
        long query = 0L;
        boolean running = true;
        // bit n is set once element n has been read
        int mask = 0;
        // Index -1 ends the loop. Any other index fills its variable, and a repeat replaces the
        // earlier value.
        while(running) {
            int index = reader.getSize(descriptor);
            if(index == -1) {
                running = false;
            }
            else {
                switch(index) {
                    case 0: {
                        type = reader.readString(descriptor, 0);
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        query = reader.readLong(descriptor, 1);
                        mask |= 2;
                        break;
                    }
                    case 2: {
                        token = (byte[])reader.readObjectField(descriptor, 2, ByteArrayCodec.INSTANCE, token);
                        mask |= 4;
                        break;
                    }
                    case 3: {
                        signature = (byte[])reader.readObjectField(descriptor, 3, ByteArrayCodec.INSTANCE, signature);
                        mask |= 8;
                        break;
                    }
                    default: {
                        // Only indices 0..3 are valid. The null return is reached only if the
                        // error call returns.
                        SerialErrors.throwUnknownIndex(index);
                        return null;
                    }
                }
            }
        }

        reader.clear(descriptor);
        // The constructor takes (query, type, mask, token, signature), which differs from the
        // element order. When reordering, keep each argument on its own variable. A complete input
        // gives mask 0xF.
        return new TicketRequest(query, type, mask, token, signature);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.serialize(encoder, ((TicketRequest)value));
    }

    public void serialize(Encoder encoder, TicketRequest request) {
        SchemaNode serialDesc = this.getDescriptor();
        StructureEncoder composite = encoder.beginStructure(serialDesc);
        ((StringUtils)composite).encodeStringElement(serialDesc, 0, request.type);
        ((StringUtils)composite).encodeLongElement(serialDesc, 1, request.query);
        ((StringUtils)composite).encodeSerializableElement(serialDesc, 2, ByteArrayCodec.INSTANCE, request.token);
        ((StringUtils)composite).encodeSerializableElement(serialDesc, 3, ByteArrayCodec.INSTANCE, request.signature);
        composite.endStructure(serialDesc);
    }

    static {
        SpoolEnt$$serializer serializer = new SpoolEnt$$serializer();
        INSTANCE = serializer;
        // The count 4 must equal the number of addElement calls and the index range in
        // deserialize. The keys are wire names, so changing one breaks existing data.
        ClassDescriptorBuilder builder = new ClassDescriptorBuilder("app.valtalio.knit.mesh.spool.SpoolEnt", serializer, 4);
        builder.addElement("t", false);
        builder.addElement("q", false);
        builder.addElement("tk", false);
        builder.addElement("sig", false);
        descriptor = builder;
    }
}
