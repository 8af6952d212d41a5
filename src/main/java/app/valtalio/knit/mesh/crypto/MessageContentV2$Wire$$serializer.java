/*
 * Converts Wire values to and from kotlinx.serialization formats as an eighteen-element structure
 * in which every element is optional. Four elements are nested structures handled by the
 * ReplyRefV2, ReactionV2, ProfileV2 and VideoV2 serializer singletons. The mentions and acks lists
 * use lazy serializers from Wire.$childSerializers at slots 2 and 9. deserialize reads elements in
 * any order, marks each in an 18-bit mask, and calls the Wire constructor with all values.
 * serialize writes each element itself and omits it when it holds its checked value (1 for v, the
 * empty string for body, EmptyList.INSTANCE for mentions, null for the rest), unless the format
 * asks for defaults. Element positions run 0 to 17, while field numbers skip 12 and 13.
 */
package app.valtalio.knit.mesh.crypto;

import java.util.List;

import unnamed.EmptyList;
import unnamed.FieldNumber;
import unnamed.ProfileV2;
import unnamed.ReactionPayload2;
import unnamed.ReplyRefV2;
import unnamed.StabilityInferred;
import unnamed.VideoV2;
import unnamed.Wire;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;

@StabilityInferred
public final class MessageContentV2$Wire$$serializer implements GeneratedSerializer {
    public static final int $stable;
    /**
     * Built once in the trailing static block. Element positions here are what the decode switch,
     * the mask bits and childSerializers all index by.
     */
    private static final SerialDescriptor descriptor;
    public static final MessageContentV2$Wire$$serializer INSTANCE;

    // INSTANCE must exist before the descriptor, which refers to it
    static {
        INSTANCE = new MessageContentV2$Wire$$serializer();
        $stable = 0;
    }

    private MessageContentV2$Wire$$serializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Eighteen slots in element order. Slots 6, 10, 11 and 14 reuse the sibling serializer
     * singletons, so reading this array initializes those classes. Only slot 2 (mentions) is not
     * wrapped with getNullable, matching the non-nullable decode call for index 2.
     */
    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = Wire.$childSerializers;
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) serializers[2].getValue(), BuiltinSerializersKt.getNullable(ByteArraySerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ByteArraySerializer.INSTANCE), BuiltinSerializersKt.getNullable(MessageContentV2$ReplyRefV2$$serializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ByteArraySerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) serializers[9].getValue()), BuiltinSerializersKt.getNullable(MessageContentV2$ReactionV2$$serializer.INSTANCE), BuiltinSerializersKt.getNullable(MessageContentV2$ProfileV2$$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(MessageContentV2$VideoV2$$serializer.INSTANCE), BuiltinSerializersKt.getNullable(ByteArraySerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Wire deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        // Lazy table indexed by element index. Slots 2 and 9 are read here, and each Lazy creates
        // its serializer on first getValue.
        Lazy[] serializers = Wire.$childSerializers;
        int running = 1;
        // one bit per element that was read
        int mask = 0;
        // If v never arrives, version stays 0 and bit 0 of the mask stays clear.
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
            int index = reader.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    running = 0;
                    // Here continue behaves the same as break would, because nothing follows the
                    // switch inside the loop.
                    continue;
                case 0:
                    version = reader.decodeIntElement(desc, 0);
                    mask |= 1;
                    continue;
                case 1:
                    body = reader.decodeStringElement(desc, 1);
                    mask |= 2;
                    continue;
                case 2:
                    // mentions is the only reference-typed element read with the non-nullable
                    // call, and its earlier list is passed back in case the element repeats.
                    mentions = reader.decodeSerializableElement(desc, 2, (KSerializer) serializers[2].getValue(), mentions);
                    mask |= 4;
                    continue;
                case 3:
                    attachmentHash = reader.decodeNullableSerializableElement(desc, 3, ByteArraySerializer.INSTANCE, attachmentHash);
                    mask |= 8;
                    continue;
                case 4:
                    attachmentMime = reader.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, attachmentMime);
                    mask |= 16;
                    continue;
                case 5:
                    attachmentKey = reader.decodeNullableSerializableElement(desc, 5, ByteArraySerializer.INSTANCE, attachmentKey);
                    mask |= 32;
                    continue;
                case 6:
                    // Nested structures are decoded by the sibling serializer singletons, each of
                    // which opens and closes its own structure inside this one.
                    replyTo = reader.decodeNullableSerializableElement(desc, 6, MessageContentV2$ReplyRefV2$$serializer.INSTANCE, replyTo);
                    mask |= 64;
                    continue;
                case 7:
                    ctl = reader.decodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, ctl);
                    mask |= 128;
                    continue;
                case 8:
                    ack = reader.decodeNullableSerializableElement(desc, 8, ByteArraySerializer.INSTANCE, ack);
                    mask |= 256;
                    continue;
                case 9:
                    acks = reader.decodeNullableSerializableElement(desc, 9, (KSerializer) serializers[9].getValue(), acks);
                    mask |= 512;
                    continue;
                case 10:
                    reaction = reader.decodeNullableSerializableElement(desc, 10, MessageContentV2$ReactionV2$$serializer.INSTANCE, reaction);
                    mask |= 1024;
                    continue;
                case 11:
                    profile = reader.decodeNullableSerializableElement(desc, 11, MessageContentV2$ProfileV2$$serializer.INSTANCE, profile);
                    mask |= 2048;
                    continue;
                case 12:
                    // Element index 12 sets bit 4096 (1 << 12) even though its FieldNumber is 14.
                    // Mask bits follow element positions, not field numbers.
                    attachmentName = reader.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, attachmentName);
                    mask |= 4096;
                    continue;
                case 13:
                    attachmentSize = reader.decodeNullableSerializableElement(desc, 13, LongSerializer.INSTANCE, attachmentSize);
                    mask |= 8192;
                    continue;
                case 14:
                    video = reader.decodeNullableSerializableElement(desc, 14, MessageContentV2$VideoV2$$serializer.INSTANCE, video);
                    mask |= 16384;
                    continue;
                case 15:
                    state = reader.decodeNullableSerializableElement(desc, 15, ByteArraySerializer.INSTANCE, state);
                    mask |= 32768;
                    continue;
                case 16:
                    language = reader.decodeNullableSerializableElement(desc, 16, IntSerializer.INSTANCE, language);
                    mask |= 65536;
                    continue;
                case 17:
                    reads = reader.decodeNullableSerializableElement(desc, 17, IntSerializer.INSTANCE, reads);
                    // Index 17 is the last bit, so a Wire carrying all eighteen elements yields
                    // mask 2^18 - 1 = 262143.
                    mask |= 131072;
                    continue;
                default:
                    // Indices above 17 and the library's unknown-name signal both end decoding
                    // with UnknownFieldException, leaving the structure unended.
                    throw new UnknownFieldException(index);
            }
        }

        reader.endStructure(desc);
        // The mask comes first, then all eighteen values in element order.
        return new Wire(mask, version, body, mentions, attachmentHash, attachmentMime, attachmentKey, replyTo, ctl, ack, acks, reaction, profile, attachmentName, attachmentSize, video, state, language, reads);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (Wire) value);
    }

    /**
     * value must be a Wire. Each guard below lets shouldEncodeElementDefault force the write.
     * Otherwise an element is written only when it differs from its checked value.
     */
    public final void serialize(Encoder encoder, Wire value) {
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] serializers = Wire.$childSerializers;
        // v is omitted when it equals 1. For example, with defaults off, version 1 writes nothing
        // for index 0 and version 2 writes 2.
        if (output.shouldEncodeElementDefault(desc, 0) || value.version != 1) {
            output.encodeIntElement(desc, 0, value.version);
        }

        // Intrinsics.areEqual is a null-safe equals, so body is skipped when it equals the empty
        // string.
        if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.body, "")) {
            output.encodeStringElement(desc, 1, value.body);
        }

        List mentions = value.mentions;
        // mentions is compared by equals with EmptyList.INSTANCE, so an equal list is skipped. The
        // lazy serializer at slot 2 is fetched only when mentions will be written.
        if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(mentions, EmptyList.INSTANCE)) {
            KSerializer mentionsSerializer = (KSerializer) serializers[2].getValue();
            output.encodeSerializableElement(desc, 2, mentionsSerializer, mentions);
        }

        byte[] attachmentHash = value.attachmentHash;
        // From here on, each nullable element is skipped when null. When defaults are forced, null
        // itself goes through the nullable encode call.
        if (output.shouldEncodeElementDefault(desc, 3) || attachmentHash != null) {
            output.encodeNullableSerializableElement(desc, 3, ByteArraySerializer.INSTANCE, attachmentHash);
        }

        String attachmentMime = value.attachmentMime;
        if (output.shouldEncodeElementDefault(desc, 4) || attachmentMime != null) {
            output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, attachmentMime);
        }

        byte[] attachmentKey = value.attachmentKey;
        if (output.shouldEncodeElementDefault(desc, 5) || attachmentKey != null) {
            output.encodeNullableSerializableElement(desc, 5, ByteArraySerializer.INSTANCE, attachmentKey);
        }

        ReplyRefV2 replyTo = value.replyTo;
        if (output.shouldEncodeElementDefault(desc, 6) || replyTo != null) {
            // The nested reply is encoded through the ReplyRefV2 serializer singleton, which opens
            // its own structure inside this one.
            output.encodeNullableSerializableElement(desc, 6, MessageContentV2$ReplyRefV2$$serializer.INSTANCE, replyTo);
        }

        Integer ctl = value.ctl;
        if (output.shouldEncodeElementDefault(desc, 7) || ctl != null) {
            output.encodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, ctl);
        }

        byte[] ack = value.ack;
        if (output.shouldEncodeElementDefault(desc, 8) || ack != null) {
            output.encodeNullableSerializableElement(desc, 8, ByteArraySerializer.INSTANCE, ack);
        }

        List acks = value.acks;
        if (output.shouldEncodeElementDefault(desc, 9) || acks != null) {
            // The lazy acks serializer from slot 9 is resolved only when acks is non-null or
            // defaults are forced.
            output.encodeNullableSerializableElement(desc, 9, (KSerializer) serializers[9].getValue(), acks);
        }

        ReactionPayload2 reaction = value.reaction;
        if (output.shouldEncodeElementDefault(desc, 10) || reaction != null) {
            output.encodeNullableSerializableElement(desc, 10, MessageContentV2$ReactionV2$$serializer.INSTANCE, reaction);
        }

        ProfileV2 profile = value.profile;
        if (output.shouldEncodeElementDefault(desc, 11) || profile != null) {
            output.encodeNullableSerializableElement(desc, 11, MessageContentV2$ProfileV2$$serializer.INSTANCE, profile);
        }

        String attachmentName = value.attachmentName;
        if (output.shouldEncodeElementDefault(desc, 12) || attachmentName != null) {
            output.encodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, attachmentName);
        }

        Long attachmentSize = value.attachmentSize;
        if (output.shouldEncodeElementDefault(desc, 13) || attachmentSize != null) {
            output.encodeNullableSerializableElement(desc, 13, LongSerializer.INSTANCE, attachmentSize);
        }

        VideoV2 video = value.video;
        if (output.shouldEncodeElementDefault(desc, 14) || video != null) {
            output.encodeNullableSerializableElement(desc, 14, MessageContentV2$VideoV2$$serializer.INSTANCE, video);
        }

        byte[] state = value.state;
        if (output.shouldEncodeElementDefault(desc, 15) || state != null) {
            output.encodeNullableSerializableElement(desc, 15, ByteArraySerializer.INSTANCE, state);
        }

        Integer language = value.language;
        if (output.shouldEncodeElementDefault(desc, 16) || language != null) {
            output.encodeNullableSerializableElement(desc, 16, IntSerializer.INSTANCE, language);
        }

        Integer reads = value.reads;
        if (output.shouldEncodeElementDefault(desc, 17) || reads != null) {
            // reads is the last element, at index 17. The remaining guards follow the same
            // null-skipping rule.
            output.encodeNullableSerializableElement(desc, 17, IntSerializer.INSTANCE, reads);
        }

        // endStructure closes the structure that beginStructure opened.
        output.endStructure(desc);
    }

    static {
        // Eighteen elements, all added with true, meaning optional. This matches the guarded
        // writes in serialize.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.crypto.MessageContentV2.Wire", INSTANCE, 18);
        // Formats see the serial names given here, such as v, rp, pr, st and lang, not the Wire
        // field names.
        builder.addElement("v", true);
        builder.pushAnnotation(new FieldNumber(0L));
        builder.addElement("body", true);
        builder.pushAnnotation(new FieldNumber(1L));
        builder.addElement("mentions", true);
        builder.pushAnnotation(new FieldNumber(2L));
        builder.addElement("attachmentHash", true);
        builder.pushAnnotation(new FieldNumber(3L));
        builder.addElement("attachmentMime", true);
        builder.pushAnnotation(new FieldNumber(4L));
        builder.addElement("attachmentKey", true);
        builder.pushAnnotation(new FieldNumber(5L));
        builder.addElement("replyTo", true);
        builder.pushAnnotation(new FieldNumber(6L));
        builder.addElement("ctl", true);
        builder.pushAnnotation(new FieldNumber(7L));
        builder.addElement("ack", true);
        builder.pushAnnotation(new FieldNumber(8L));
        builder.addElement("acks", true);
        builder.pushAnnotation(new FieldNumber(9L));
        builder.addElement("rp", true);
        builder.pushAnnotation(new FieldNumber(10L));
        builder.addElement("pr", true);
        builder.pushAnnotation(new FieldNumber(11L));
        builder.addElement("attachmentName", true);
        // Field numbers jump from 11 to 14 at attachmentName, so no element here carries 12 or 13,
        // while element positions stay contiguous.
        builder.pushAnnotation(new FieldNumber(14L));
        builder.addElement("attachmentSize", true);
        builder.pushAnnotation(new FieldNumber(15L));
        builder.addElement("video", true);
        builder.pushAnnotation(new FieldNumber(16L));
        builder.addElement("st", true);
        builder.pushAnnotation(new FieldNumber(17L));
        builder.addElement("lang", true);
        builder.pushAnnotation(new FieldNumber(18L));
        builder.addElement("reads", true);
        builder.pushAnnotation(new FieldNumber(19L));
        // Assigned last, after all elements and annotations are added, so getDescriptor never sees
        // a half-built descriptor once class initialization finishes.
        descriptor = builder;
    }
}
