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
import unnamed.SerialErrors;
import unnamed.SpoolEvent;
import unnamed.StringSerializer;
import unnamed.StringUtils;
import unnamed.StructureEncoder;
import unnamed.Synthesized;

@Synthesized
public final class SpoolEvent$$serializer implements GeneratedSerializer {
    public static final int $stable = 0;
    public static final SpoolEvent$$serializer INSTANCE;
    private static final SchemaNode descriptor;

    private SpoolEvent$$serializer() {}

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, ByteArrayCodec.INSTANCE, ByteArrayCodec.INSTANCE, ByteArrayCodec.INSTANCE};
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
    public SpoolEvent deserialize(Decoder decoder) {
        SchemaNode descriptor = this.getDescriptor();
        FieldReader reader = decoder.beginStructure(descriptor);
        byte[] data = null;
        byte[] blobId = null;
        String type = null;
        byte[] scope = null;
        boolean running = true;
        // bit n is set once element n has been read
        int mask = 0;
        while(running) {
            int index = reader.getSize(descriptor);
            switch(index) {
                case -1: {
                    running = false;
                    break;
                }
                case 0: {
                    type = reader.readString(descriptor, 0);
                    mask |= 1;
                    break;
                }
                case 1: {
                    scope = (byte[])reader.readObjectField(descriptor, 1, ByteArrayCodec.INSTANCE, scope);
                    mask |= 2;
                    break;
                }
                case 2: {
                    blobId = (byte[])reader.readObjectField(descriptor, 2, ByteArrayCodec.INSTANCE, blobId);
                    mask |= 4;
                    break;
                }
                case 3: {
                    data = (byte[])reader.readObjectField(descriptor, 3, ByteArrayCodec.INSTANCE, data);
                    mask |= 8;
                    break;
                }
                default: {
                    SerialErrors.throwUnknownIndex(index);
                    return null;
                }
            }
        }

        reader.clear(descriptor);
        return new SpoolEvent(mask, type, scope, blobId, data);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.serialize(encoder, ((SpoolEvent)value));
    }

    public void serialize(Encoder encoder, SpoolEvent event) {
        SchemaNode serialDesc = this.getDescriptor();
        StructureEncoder composite = encoder.beginStructure(serialDesc);
        ((StringUtils)composite).encodeStringElement(serialDesc, 0, event.type);
        ((StringUtils)composite).encodeSerializableElement(serialDesc, 1, ByteArrayCodec.INSTANCE, event.scope);
        ((StringUtils)composite).encodeSerializableElement(serialDesc, 2, ByteArrayCodec.INSTANCE, event.blobId);
        ((StringUtils)composite).encodeSerializableElement(serialDesc, 3, ByteArrayCodec.INSTANCE, event.data);
        composite.endStructure(serialDesc);
    }

    static {
        SpoolEvent$$serializer serializer = new SpoolEvent$$serializer();
        INSTANCE = serializer;
        ClassDescriptorBuilder builder = new ClassDescriptorBuilder("app.valtalio.knit.mesh.spool.SpoolEvent", serializer, 4);
        builder.addElement("t", false);
        builder.addElement("scope", false);
        builder.addElement("blobId", false);
        builder.addElement("data", false);
        descriptor = builder;
    }
}
