package app.valtalio.knit.mesh.spool;

import unnamed.ByteArrayCodec;
import unnamed.CacheRequest;
import unnamed.ContextUtils;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.FieldReader;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer;
import unnamed.SchemaNode;
import unnamed.BooleanSerializer;
import unnamed.ClassDescriptorBuilder;
import unnamed.IntSerializer;
import unnamed.ScopeBounds;
import unnamed.SerialErrors;
import unnamed.StringSerializer;
import unnamed.StringUtils;
import unnamed.StructureEncoder;
import unnamed.Synthesized;

/**
 * Serializer for the SpoolDigest wire record, decoded into a CacheRequest. It has six elements,
 * indices 0..5, and serialize always writes all of them.
 */
@Synthesized
public final class SpoolDigest$$serializer implements GeneratedSerializer {
    public static final int $stable = 0;
    public static final SpoolDigest$$serializer INSTANCE;
    private static final SchemaNode descriptor;

    private SpoolDigest$$serializer() {}

    @Override
    public KSerializer<?>[] childSerializers() {
        // Entry n is the serializer for element n, so this order must match the addElement order
        // in the static block.
        return new KSerializer[]{StringSerializer.INSTANCE, ByteArrayCodec.INSTANCE, ByteArrayCodec.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, ScopeBounds$$serializer.INSTANCE};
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
    public CacheRequest deserialize(Decoder decoder) {
        SchemaNode descriptor = this.getDescriptor();
        FieldReader reader = decoder.beginStructure(descriptor);
        ScopeBounds bounds = null;
        byte[] scope = null;
        byte[] digest = null;
        int count = 0;
        int running = 1;
        boolean full = false;
        String type = null;
        // bit n is set once element n has been read
        int mask = 0;
        // Elements may arrive in any order. Each index fills its own variable, a repeated index
        // overwrites the earlier value, and index -1 ends the structure.
        while(running != 0) {
            int index = reader.getSize(descriptor);
            switch(index) {
                case -1: {
                    running = 0;
                    continue;
                }
                case 0: {
                    type = reader.readString(descriptor, 0);
                    mask |= 1;
                    continue;
                }
                case 1: {
                    // The value read so far is passed back in, so a repeated element is read with
                    // the earlier value in hand rather than from scratch.
                    scope = (byte[]) reader.readObjectField(descriptor, 1, ByteArrayCodec.INSTANCE, scope);
                    mask |= 2;
                    continue;
                }
                case 2: {
                    digest = (byte[]) reader.readObjectField(descriptor, 2, ByteArrayCodec.INSTANCE, digest);
                    mask |= 4;
                    continue;
                }
                case 3: {
                    count = reader.readInt(descriptor, 3);
                    mask |= 8;
                    continue;
                }
                case 4: {
                    full = reader.readBoolean(descriptor, 4);
                    mask |= 16;
                    continue;
                }
                case 5: {
                    bounds = (ScopeBounds)reader.readObjectField(descriptor, 5, ScopeBounds$$serializer.INSTANCE, bounds);
                    mask |= 32;
                    continue;
                }
                default: {
                    // Only indices 0..5 are valid. The null return is reached only if the error
                    // call returns.
                    SerialErrors.throwUnknownIndex(index);
                    return null;
                }
            }
        }

        // The structure is closed only after the loop reaches index -1, not on the error path.
        reader.clear(descriptor);
        // An element that was never read keeps its initial null, 0 or false. Only the mask tells
        // it apart from a real zero or false. For example, reading only type and count gives mask
        // 1|8 = 9, and a complete input gives 0x3F.
        return new CacheRequest(mask, type, scope, digest, count, full, bounds);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.serialize(encoder, ((CacheRequest)value));
    }

    public void serialize(Encoder encoder, CacheRequest request) {
        SchemaNode serialDesc = this.getDescriptor();
        // Elements are written in index order, 0 through 5, with no omission for null or default
        // values.
        StructureEncoder composite = encoder.beginStructure(serialDesc);
        ((StringUtils)composite).encodeStringElement(serialDesc, 0, request.type);
        ((StringUtils)composite).encodeSerializableElement(serialDesc, 1, ByteArrayCodec.INSTANCE, request.scope);
        ((StringUtils)composite).encodeSerializableElement(serialDesc, 2, ByteArrayCodec.INSTANCE, request.digest);
        ((StringUtils)composite).encodeIntElement(3, request.count, serialDesc);
        ((StringUtils)composite).encodeBooleanElement(serialDesc, 4, request.full);
        ((StringUtils)composite).encodeSerializableElement(serialDesc, 5, ScopeBounds$$serializer.INSTANCE, request.bounds);
        composite.endStructure(serialDesc);
    }

    static {
        SpoolDigest$$serializer serializer = new SpoolDigest$$serializer();
        INSTANCE = serializer;
        // The count 6 must equal the number of addElement calls and the index range handled in
        // deserialize.
        ClassDescriptorBuilder builder = new ClassDescriptorBuilder("app.valtalio.knit.mesh.spool.SpoolDigest", serializer, 6);
        // The names are the wire keys, and element 0 is keyed "t". Renaming a key breaks decoding
        // of data written with the old one. The false flag matches serialize, which never omits
        // any of these elements.
        builder.addElement("t", false);
        builder.addElement("scope", false);
        builder.addElement("digest", false);
        builder.addElement("count", false);
        builder.addElement("full", false);
        builder.addElement("bounds", false);
        descriptor = builder;
    }
}
