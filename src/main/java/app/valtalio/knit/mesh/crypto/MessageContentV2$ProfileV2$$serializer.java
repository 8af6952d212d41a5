package app.valtalio.knit.mesh.crypto;

import java.util.List;

import unnamed.BooleanSerializer;
import unnamed.ByteArrayCodec;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.Equality;
import unnamed.FieldNumber;
import unnamed.FieldReader;
import unnamed.KSerializer;
import unnamed.KSerializer2;
import unnamed.LazyFactory;
import unnamed.LazyValue2;
import unnamed.Log2;
import unnamed.LongSerializer;
import unnamed.ProfileV2;
import unnamed.SchemaNode;
import unnamed.SerialDescriptorBuilder;
import unnamed.SerializerDefaults;
import unnamed.StabilityInferred;
import unnamed.StringSerializer;

/**
 * Serializer for ProfileV2. name and status are required; the other six elements are optional and
 * are skipped on write while they hold their defaults.
 */
@StabilityInferred
public final class MessageContentV2$ProfileV2$$serializer implements KSerializer {
    public static final int $stable;
    private static final SchemaNode descriptor;
    public static final MessageContentV2$ProfileV2$$serializer INSTANCE;

    // INSTANCE must exist before the descriptor, which refers to it
    static {
        INSTANCE = new MessageContentV2$ProfileV2$$serializer();
        $stable = 0;
    }

    private MessageContentV2$ProfileV2$$serializer() {
    }

    @Override
    public final SchemaNode getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        // Element 7 uses the serializer held lazily in ProfileV2.$childSerializers, the same slot
        // that deserialize and serialize read.
        LazyValue2[] serializers = ProfileV2.$childSerializers;
        // Order must match descriptor indices 0 to 7. Elements 2, 5, 6 and 7 can hold null, so
        // they are wrapped as nullable.
        return new KSerializer2[]{StringSerializer.instance, StringSerializer.instance, LazyFactory.nullable(ByteArrayCodec.INSTANCE), LongSerializer.instance, BooleanSerializer.instance, LazyFactory.nullable(LongSerializer.instance), LazyFactory.nullable(ByteArrayCodec.INSTANCE), LazyFactory.nullable((KSerializer2) serializers[7].getValue())};
    }

    @Override
    public KSerializer2[] typeParametersSerializers() {
        return SerializerDefaults.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final ProfileV2 deserialize(Decoder decoder) {
        SchemaNode desc = descriptor;
        FieldReader reader = decoder.beginStructure(desc);
        LazyValue2[] serializers = ProfileV2.$childSerializers;
        int running = 1;
        // one bit per element that was read
        int mask = 0;
        String name = null;
        String status = null;
        byte[] avatarHash = null;
        // version and openToChat start at 0 and false. The constructor receives these values
        // whenever their bits stay clear.
        long version = 0L;
        boolean openToChat = false;
        Long loraNode = null;
        byte[] loraKey = null;
        List badges = null;

        while (running != 0) {
            int index = reader.getSize(desc);
            switch (index) {
                case -1:
                    running = 0;
                    break;
                case 0:
                    name = reader.readString(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    status = reader.readString(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    // Nullable elements go through readGroupField, while required ones use the
                    // typed reads.
                    avatarHash = (byte[]) reader.readGroupField(desc, 2, ByteArrayCodec.INSTANCE, avatarHash);
                    mask |= 4;
                    break;
                case 3:
                    version = reader.readLong(desc, 3);
                    mask |= 8;
                    break;
                case 4:
                    openToChat = reader.readBoolean(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    loraNode = (Long) reader.readGroupField(desc, 5, LongSerializer.instance, loraNode);
                    mask |= 32;
                    break;
                case 6:
                    loraKey = (byte[]) reader.readGroupField(desc, 6, ByteArrayCodec.INSTANCE, loraKey);
                    mask |= 64;
                    break;
                case 7:
                    badges = (List) reader.readGroupField(desc, 7, (KSerializer2) serializers[7].getValue(), badges);
                    mask |= 128;
                    break;
                default:
                    Log2.throwUnknownIndex(index);
                    return null;
            }
        }

        reader.clear(desc);
        // For example, reading only name, status and version gives mask 1 | 2 | 8 = 11.
        return new ProfileV2(mask, name, status, avatarHash, version, openToChat, loraNode, loraKey, badges);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (ProfileV2) value);
    }

    public final void serialize(Encoder encoder, ProfileV2 value) {
        SchemaNode desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        LazyValue2[] serializers = ProfileV2.$childSerializers;
        // The element writes below go through the Equality view of the same output.
        Equality fields = (Equality) output;
        // name and status are always written, because the descriptor marks them required.
        fields.encodeStringElement(desc, 0, value.name);
        fields.encodeStringElement(desc, 1, value.status);
        byte[] avatarHash = value.avatarHash;
        // Each optional element is skipped while it holds its default (null, 0 or false), unless
        // the output asks for defaults to be encoded.
        if (fields.shouldEncodeElementDefault(desc) || avatarHash != null) {
            fields.encodeNullableSerializableElement(desc, 2, ByteArrayCodec.INSTANCE, avatarHash);
        }

        if (fields.shouldEncodeElementDefault(desc) || value.version != 0L) {
            fields.encodeLongElement(desc, 3, value.version);
        }

        if (fields.shouldEncodeElementDefault(desc) || value.openToChat) {
            fields.encodeBooleanElement(desc, 4, value.openToChat);
        }

        Long loraNode = value.loraNode;
        if (fields.shouldEncodeElementDefault(desc) || loraNode != null) {
            fields.encodeNullableSerializableElement(desc, 5, LongSerializer.instance, loraNode);
        }

        byte[] loraKey = value.loraKey;
        if (fields.shouldEncodeElementDefault(desc) || loraKey != null) {
            fields.encodeNullableSerializableElement(desc, 6, ByteArrayCodec.INSTANCE, loraKey);
        }

        List badges = value.badges;
        if (fields.shouldEncodeElementDefault(desc) || badges != null) {
            // Resolved only when badges is written, from the same lazy slot used for decoding.
            KSerializer2 badgesSerializer = (KSerializer2) serializers[7].getValue();
            fields.encodeNullableSerializableElement(desc, 7, badgesSerializer, badges);
        }

        output.endStructure(desc);
    }

    static {
        // The count 8 must match the addElement calls below and the cases in deserialize.
        SerialDescriptorBuilder builder = new SerialDescriptorBuilder("app.valtalio.knit.mesh.crypto.MessageContentV2.ProfileV2", INSTANCE, 8);
        builder.addElement("name", false);
        builder.addElementAnnotation(new FieldNumber(1L));
        builder.addElement("status", false);
        builder.addElementAnnotation(new FieldNumber(2L));
        // true marks the element as optional, which must agree with the default checks in
        // serialize.
        builder.addElement("avatarHash", true);
        builder.addElementAnnotation(new FieldNumber(3L));
        builder.addElement("version", true);
        builder.addElementAnnotation(new FieldNumber(4L));
        builder.addElement("openToChat", true);
        builder.addElementAnnotation(new FieldNumber(5L));
        builder.addElement("loraNode", true);
        builder.addElementAnnotation(new FieldNumber(6L));
        builder.addElement("loraKey", true);
        builder.addElementAnnotation(new FieldNumber(7L));
        builder.addElement("badges", true);
        builder.addElementAnnotation(new FieldNumber(8L));
        descriptor = builder;
    }
}
