package app.valtalio.knit.mesh.crypto;

import java.util.List;

import unnamed.ByteArrayCodec;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.EmptyList;
import unnamed.Encoder;
import unnamed.Equality;
import unnamed.FieldNumber;
import unnamed.FieldReader;
import unnamed.IntSerializer;
import unnamed.KSerializer;
import unnamed.KSerializer2;
import unnamed.LazyFactory;
import unnamed.LazyValue2;
import unnamed.Log2;
import unnamed.LongSerializer;
import unnamed.ProfileV2;
import unnamed.ReactionPayload2;
import unnamed.ReplyRefV2;
import unnamed.SchemaNode;
import unnamed.SerialDescriptorBuilder;
import unnamed.SerializerDefaults;
import unnamed.StabilityInferred;
import unnamed.StringSerializer;
import unnamed.VideoV2;
import unnamed.Wire;

/**
 * Serializer for Wire, the 18-element outer message. Every element is optional and is written only
 * when it differs from its default, unless the output asks for defaults.
 */
@StabilityInferred
public final class MessageContentV2$Wire$$serializer implements KSerializer {
    public static final int $stable;
    private static final SchemaNode descriptor;
    public static final MessageContentV2$Wire$$serializer INSTANCE;

    // INSTANCE must exist before the descriptor, which refers to it
    static {
        INSTANCE = new MessageContentV2$Wire$$serializer();
        $stable = 0;
    }

    private MessageContentV2$Wire$$serializer() {
    }

    @Override
    public final SchemaNode getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        // Slots 2 and 9 come lazily from Wire.$childSerializers. The same slots are used for
        // decoding and encoding.
        LazyValue2[] serializers = Wire.$childSerializers;
        // Position i must hold the serializer for descriptor index i. Indices 0 to 2 are not
        // nullable; every index from 3 on is wrapped as nullable.
        return new KSerializer2[]{IntSerializer.instance, StringSerializer.instance, (KSerializer2) serializers[2].getValue(), LazyFactory.nullable(ByteArrayCodec.INSTANCE), LazyFactory.nullable(StringSerializer.instance), LazyFactory.nullable(ByteArrayCodec.INSTANCE), LazyFactory.nullable(MessageContentV2$ReplyRefV2$$serializer.INSTANCE), LazyFactory.nullable(IntSerializer.instance), LazyFactory.nullable(ByteArrayCodec.INSTANCE), LazyFactory.nullable((KSerializer2) serializers[9].getValue()), LazyFactory.nullable(MessageContentV2$ReactionV2$$serializer.INSTANCE), LazyFactory.nullable(MessageContentV2$ProfileV2$$serializer.INSTANCE), LazyFactory.nullable(StringSerializer.instance), LazyFactory.nullable(LongSerializer.instance), LazyFactory.nullable(MessageContentV2$VideoV2$$serializer.INSTANCE), LazyFactory.nullable(ByteArrayCodec.INSTANCE), LazyFactory.nullable(IntSerializer.instance), LazyFactory.nullable(IntSerializer.instance)};
    }

    @Override
    public KSerializer2[] typeParametersSerializers() {
        return SerializerDefaults.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Wire deserialize(Decoder decoder) {
        SchemaNode desc = descriptor;
        FieldReader reader = decoder.beginStructure(desc);
        LazyValue2[] serializers = Wire.$childSerializers;
        int running = 1;
        // one bit per element that was read
        int mask = 0;
        // Starts at 0 even though serialize treats 1 as the default. When element 0 is absent,
        // this 0 reaches the constructor with mask bit 1 clear.
        int version = 0;
        String body = null;
        List mentions = null;
        byte[] attachmentHash = null;
        String attachmentMime = null;
        byte[] attachmentKey = null;
        ReplyRefV2 replyTo = null;
        Integer ctl = null;
        byte[] ack = null;
        List acks = null;
        ReactionPayload2 reaction = null;
        ProfileV2 profile = null;
        String attachmentName = null;
        Long attachmentSize = null;
        VideoV2 video = null;
        byte[] state = null;
        Integer language = null;
        Integer reads = null;

        while (running != 0) {
            int index = reader.getSize(desc);
            switch (index) {
                case -1:
                    running = 0;
                    // continue returns straight to the loop test, just as break would after the
                    // switch.
                    continue;
                case 0:
                    version = reader.readInt(desc, 0);
                    mask |= 1;
                    continue;
                case 1:
                    body = reader.readString(desc, 1);
                    mask |= 2;
                    continue;
                case 2:
                    // mentions is not nullable, so it is read with readObjectField. Elements 3 to
                    // 17 use the nullable readGroupField.
                    mentions = (List) reader.readObjectField(desc, 2, (KSerializer2) serializers[2].getValue(), mentions);
                    mask |= 4;
                    continue;
                case 3:
                    attachmentHash = (byte[]) reader.readGroupField(desc, 3, ByteArrayCodec.INSTANCE, attachmentHash);
                    mask |= 8;
                    continue;
                case 4:
                    attachmentMime = (String) reader.readGroupField(desc, 4, StringSerializer.instance, attachmentMime);
                    mask |= 16;
                    continue;
                case 5:
                    attachmentKey = (byte[]) reader.readGroupField(desc, 5, ByteArrayCodec.INSTANCE, attachmentKey);
                    mask |= 32;
                    continue;
                case 6:
                    replyTo = (ReplyRefV2) reader.readGroupField(desc, 6, MessageContentV2$ReplyRefV2$$serializer.INSTANCE, replyTo);
                    mask |= 64;
                    continue;
                case 7:
                    ctl = (Integer) reader.readGroupField(desc, 7, IntSerializer.instance, ctl);
                    mask |= 128;
                    continue;
                case 8:
                    ack = (byte[]) reader.readGroupField(desc, 8, ByteArrayCodec.INSTANCE, ack);
                    mask |= 256;
                    continue;
                case 9:
                    acks = (List) reader.readGroupField(desc, 9, (KSerializer2) serializers[9].getValue(), acks);
                    mask |= 512;
                    continue;
                case 10:
                    reaction = (ReactionPayload2) reader.readGroupField(desc, 10, MessageContentV2$ReactionV2$$serializer.INSTANCE, reaction);
                    mask |= 1024;
                    continue;
                case 11:
                    profile = (ProfileV2) reader.readGroupField(desc, 11, MessageContentV2$ProfileV2$$serializer.INSTANCE, profile);
                    mask |= 2048;
                    continue;
                case 12:
                    attachmentName = (String) reader.readGroupField(desc, 12, StringSerializer.instance, attachmentName);
                    mask |= 4096;
                    continue;
                case 13:
                    attachmentSize = (Long) reader.readGroupField(desc, 13, LongSerializer.instance, attachmentSize);
                    mask |= 8192;
                    continue;
                case 14:
                    video = (VideoV2) reader.readGroupField(desc, 14, MessageContentV2$VideoV2$$serializer.INSTANCE, video);
                    mask |= 16384;
                    continue;
                case 15:
                    state = (byte[]) reader.readGroupField(desc, 15, ByteArrayCodec.INSTANCE, state);
                    mask |= 32768;
                    continue;
                case 16:
                    language = (Integer) reader.readGroupField(desc, 16, IntSerializer.instance, language);
                    mask |= 65536;
                    continue;
                case 17:
                    reads = (Integer) reader.readGroupField(desc, 17, IntSerializer.instance, reads);
                    // Bit 17 is 131072. With all 18 elements read, mask is 262143, which still
                    // fits in an int.
                    mask |= 131072;
                    continue;
                default:
                    Log2.throwUnknownIndex(index);
                    return null;
            }
        }

        reader.clear(desc);
        // The arguments after mask follow descriptor order 0 to 17.
        return new Wire(mask, version, body, mentions, attachmentHash, attachmentMime, attachmentKey, replyTo, ctl, ack, acks, reaction, profile, attachmentName, attachmentSize, video, state, language, reads);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (Wire) value);
    }

    public final void serialize(Encoder encoder, Wire value) {
        SchemaNode desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        LazyValue2[] serializers = Wire.$childSerializers;
        // version is left out when it equals 1. A Wire with version 1, an empty body, empty
        // mentions and everything else null writes an empty structure, unless defaults are
        // requested.
        if (output.shouldEncodeElementDefault(desc) || value.version != 1) {
            ((Equality) output).encodeIntElement(0, value.version, desc);
        }

        // body is left out when it equals the empty string.
        if (output.shouldEncodeElementDefault(desc) || !Equality.areEqual(value.body, "")) {
            ((Equality) output).encodeStringElement(desc, 1, value.body);
        }

        List mentions = value.mentions;
        // mentions is left out when it equals EmptyList.INSTANCE. It is encoded as non-nullable.
        if (output.shouldEncodeElementDefault(desc) || !Equality.areEqual(mentions, EmptyList.INSTANCE)) {
            KSerializer2 mentionsSerializer = (KSerializer2) serializers[2].getValue();
            ((Equality) output).encodeSerializableElement(desc, 2, mentionsSerializer, mentions);
        }

        byte[] attachmentHash = value.attachmentHash;
        if (output.shouldEncodeElementDefault(desc) || attachmentHash != null) {
            // From here on every element is nullable and is left out when null.
            output.encodeNullableSerializableElement(desc, 3, ByteArrayCodec.INSTANCE, attachmentHash);
        }

        String attachmentMime = value.attachmentMime;
        if (output.shouldEncodeElementDefault(desc) || attachmentMime != null) {
            output.encodeNullableSerializableElement(desc, 4, StringSerializer.instance, attachmentMime);
        }

        byte[] attachmentKey = value.attachmentKey;
        if (output.shouldEncodeElementDefault(desc) || attachmentKey != null) {
            output.encodeNullableSerializableElement(desc, 5, ByteArrayCodec.INSTANCE, attachmentKey);
        }

        ReplyRefV2 replyTo = value.replyTo;
        if (output.shouldEncodeElementDefault(desc) || replyTo != null) {
            output.encodeNullableSerializableElement(desc, 6, MessageContentV2$ReplyRefV2$$serializer.INSTANCE, replyTo);
        }

        Integer ctl = value.ctl;
        if (output.shouldEncodeElementDefault(desc) || ctl != null) {
            output.encodeNullableSerializableElement(desc, 7, IntSerializer.instance, ctl);
        }

        byte[] ack = value.ack;
        if (output.shouldEncodeElementDefault(desc) || ack != null) {
            output.encodeNullableSerializableElement(desc, 8, ByteArrayCodec.INSTANCE, ack);
        }

        List acks = value.acks;
        if (output.shouldEncodeElementDefault(desc) || acks != null) {
            output.encodeNullableSerializableElement(desc, 9, (KSerializer2) serializers[9].getValue(), acks);
        }

        ReactionPayload2 reaction = value.reaction;
        if (output.shouldEncodeElementDefault(desc) || reaction != null) {
            output.encodeNullableSerializableElement(desc, 10, MessageContentV2$ReactionV2$$serializer.INSTANCE, reaction);
        }

        ProfileV2 profile = value.profile;
        if (output.shouldEncodeElementDefault(desc) || profile != null) {
            output.encodeNullableSerializableElement(desc, 11, MessageContentV2$ProfileV2$$serializer.INSTANCE, profile);
        }

        String attachmentName = value.attachmentName;
        if (output.shouldEncodeElementDefault(desc) || attachmentName != null) {
            output.encodeNullableSerializableElement(desc, 12, StringSerializer.instance, attachmentName);
        }

        Long attachmentSize = value.attachmentSize;
        if (output.shouldEncodeElementDefault(desc) || attachmentSize != null) {
            output.encodeNullableSerializableElement(desc, 13, LongSerializer.instance, attachmentSize);
        }

        VideoV2 video = value.video;
        if (output.shouldEncodeElementDefault(desc) || video != null) {
            output.encodeNullableSerializableElement(desc, 14, MessageContentV2$VideoV2$$serializer.INSTANCE, video);
        }

        byte[] state = value.state;
        if (output.shouldEncodeElementDefault(desc) || state != null) {
            output.encodeNullableSerializableElement(desc, 15, ByteArrayCodec.INSTANCE, state);
        }

        Integer language = value.language;
        if (output.shouldEncodeElementDefault(desc) || language != null) {
            output.encodeNullableSerializableElement(desc, 16, IntSerializer.instance, language);
        }

        Integer reads = value.reads;
        if (output.shouldEncodeElementDefault(desc) || reads != null) {
            output.encodeNullableSerializableElement(desc, 17, IntSerializer.instance, reads);
        }

        output.endStructure(desc);
    }

    static {
        // The count 18 must match the addElement calls and the cases in deserialize.
        SerialDescriptorBuilder builder = new SerialDescriptorBuilder("app.valtalio.knit.mesh.crypto.MessageContentV2.Wire", INSTANCE, 18);
        // Names such as v, rp, pr, st and lang are the names the descriptor carries, not the Java
        // field names. Changing them changes the schema.
        builder.addElement("v", true);
        // v takes field number 0, while every other serializer here starts at 1.
        builder.addElementAnnotation(new FieldNumber(0L));
        builder.addElement("body", true);
        builder.addElementAnnotation(new FieldNumber(1L));
        builder.addElement("mentions", true);
        builder.addElementAnnotation(new FieldNumber(2L));
        builder.addElement("attachmentHash", true);
        builder.addElementAnnotation(new FieldNumber(3L));
        builder.addElement("attachmentMime", true);
        builder.addElementAnnotation(new FieldNumber(4L));
        builder.addElement("attachmentKey", true);
        builder.addElementAnnotation(new FieldNumber(5L));
        builder.addElement("replyTo", true);
        builder.addElementAnnotation(new FieldNumber(6L));
        builder.addElement("ctl", true);
        builder.addElementAnnotation(new FieldNumber(7L));
        builder.addElement("ack", true);
        builder.addElementAnnotation(new FieldNumber(8L));
        builder.addElement("acks", true);
        builder.addElementAnnotation(new FieldNumber(9L));
        builder.addElement("rp", true);
        builder.addElementAnnotation(new FieldNumber(10L));
        builder.addElement("pr", true);
        builder.addElementAnnotation(new FieldNumber(11L));
        builder.addElement("attachmentName", true);
        // Field numbers 12 and 13 are unused. From here the field number runs two above the
        // element index: index 12 carries number 14, and index 17 carries 19.
        builder.addElementAnnotation(new FieldNumber(14L));
        builder.addElement("attachmentSize", true);
        builder.addElementAnnotation(new FieldNumber(15L));
        builder.addElement("video", true);
        builder.addElementAnnotation(new FieldNumber(16L));
        builder.addElement("st", true);
        builder.addElementAnnotation(new FieldNumber(17L));
        builder.addElement("lang", true);
        builder.addElementAnnotation(new FieldNumber(18L));
        builder.addElement("reads", true);
        builder.addElementAnnotation(new FieldNumber(19L));
        descriptor = builder;
    }
}
