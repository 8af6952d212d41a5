/*
 * Converts ProfileV2 values to and from kotlinx.serialization formats as an eight-element
 * structure. name and status are required strings, and avatarHash, version, openToChat, loraNode,
 * loraKey and badges are optional. Unlike the smaller serializers, this one writes each element
 * itself. Required elements are always written, and an optional element is skipped when it holds
 * its checked value (null, 0 or false) and the format does not ask for defaults. The serializer
 * for badges comes lazily from slot 7 of ProfileV2.$childSerializers, which both childSerializers
 * and both encode and decode paths read.
 */
package app.valtalio.knit.mesh.crypto;

import java.util.List;

import unnamed.FieldNumber;
import unnamed.ProfileV2;
import unnamed.StabilityInferred;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;

@StabilityInferred
public final class MessageContentV2$ProfileV2$$serializer implements GeneratedSerializer {
    public static final int $stable;
    /**
     * Built in the trailing static block with eight elements in the order the decode switch and
     * childSerializers use.
     */
    private static final SerialDescriptor descriptor;
    public static final MessageContentV2$ProfileV2$$serializer INSTANCE;

    // INSTANCE must exist before the descriptor, which refers to it
    static {
        INSTANCE = new MessageContentV2$ProfileV2$$serializer();
        $stable = 0;
    }

    private MessageContentV2$ProfileV2$$serializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Eight slots in element order. Elements that may hold null are wrapped with getNullable, and
     * slot 7 resolves the lazy badges serializer, creating it on first access.
     */
    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = ProfileV2.$childSerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ByteArraySerializer.INSTANCE), LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ByteArraySerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) serializers[7].getValue())};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final ProfileV2 deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        // Lazy table indexed by element index. Only slot 7 (badges) is used here.
        Lazy[] serializers = ProfileV2.$childSerializers;
        int running = 1;
        // one bit per element that was read
        int mask = 0;
        String name = null;
        String status = null;
        byte[] avatarHash = null;
        // version and openToChat start at 0 and false. If either is absent, the local keeps that
        // value and its bit (8 or 16) stays clear.
        long version = 0L;
        boolean openToChat = false;
        Long loraNode = null;
        byte[] loraKey = null;
        List badges = null;

        while (running != 0) {
            int index = reader.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    running = 0;
                    break;
                case 0:
                    // Required string elements are read without a previous value, so a repeat
                    // replaces the earlier one.
                    name = reader.decodeStringElement(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    status = reader.decodeStringElement(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    // Nullable read: the format may supply null, and the element still counts as
                    // present, so bit 4 is set.
                    avatarHash = reader.decodeNullableSerializableElement(desc, 2, ByteArraySerializer.INSTANCE, avatarHash);
                    mask |= 4;
                    break;
                case 3:
                    version = reader.decodeLongElement(desc, 3);
                    mask |= 8;
                    break;
                case 4:
                    openToChat = reader.decodeBooleanElement(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    loraNode = reader.decodeNullableSerializableElement(desc, 5, LongSerializer.INSTANCE, loraNode);
                    mask |= 32;
                    break;
                case 6:
                    loraKey = reader.decodeNullableSerializableElement(desc, 6, ByteArraySerializer.INSTANCE, loraKey);
                    mask |= 64;
                    break;
                case 7:
                    // badges uses the lazily resolved serializer from slot 7, and the earlier list
                    // is passed along in case the element repeats.
                    badges = reader.decodeNullableSerializableElement(desc, 7, (KSerializer) serializers[7].getValue(), badges);
                    // Bits follow element index. For example, a profile with only name, status and
                    // badges gives mask 1 + 2 + 128 = 131, and one with all eight elements gives
                    // 255.
                    mask |= 128;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        reader.endStructure(desc);
        // The mask comes first, then the eight values in element order.
        return new ProfileV2(mask, name, status, avatarHash, version, openToChat, loraNode, loraKey, badges);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (ProfileV2) value);
    }

    /**
     * name and status are written unconditionally. Every later element is guarded by a check that
     * lets formats with default encoding turned off omit it.
     */
    public final void serialize(Encoder encoder, ProfileV2 value) {
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] serializers = ProfileV2.$childSerializers;
        // The element writes below go through the CompositeEncoder view of the same output.
        CompositeEncoder fields = output;
        fields.encodeStringElement(desc, 0, value.name);
        fields.encodeStringElement(desc, 1, value.status);
        byte[] avatarHash = value.avatarHash;
        // shouldEncodeElementDefault asks the format whether defaults should be written. If it
        // says no, a null avatarHash is left out entirely rather than written as null.
        if (fields.shouldEncodeElementDefault(desc, 2) || avatarHash != null) {
            fields.encodeNullableSerializableElement(desc, 2, ByteArraySerializer.INSTANCE, avatarHash);
        }

        // version is written only when it is non-zero or defaults are forced. For example, version
        // 0 with defaults off emits nothing for index 3, and the decoder then leaves bit 8 clear.
        if (fields.shouldEncodeElementDefault(desc, 3) || value.version != 0L) {
            fields.encodeLongElement(desc, 3, value.version);
        }

        // openToChat is written only when it is true or defaults are forced.
        if (fields.shouldEncodeElementDefault(desc, 4) || value.openToChat) {
            fields.encodeBooleanElement(desc, 4, value.openToChat);
        }

        Long loraNode = value.loraNode;
        if (fields.shouldEncodeElementDefault(desc, 5) || loraNode != null) {
            fields.encodeNullableSerializableElement(desc, 5, LongSerializer.INSTANCE, loraNode);
        }

        byte[] loraKey = value.loraKey;
        if (fields.shouldEncodeElementDefault(desc, 6) || loraKey != null) {
            fields.encodeNullableSerializableElement(desc, 6, ByteArraySerializer.INSTANCE, loraKey);
        }

        List badges = value.badges;
        if (fields.shouldEncodeElementDefault(desc, 7) || badges != null) {
            // The lazy badges serializer is fetched only when badges is actually going to be
            // written.
            KSerializer badgesSerializer = (KSerializer) serializers[7].getValue();
            fields.encodeNullableSerializableElement(desc, 7, badgesSerializer, badges);
        }

        output.endStructure(desc);
    }

    static {
        // Eight elements, matching the eight locals and the eight childSerializers slots.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.crypto.MessageContentV2.ProfileV2", INSTANCE, 8);
        builder.addElement("name", false);
        builder.pushAnnotation(new FieldNumber(1L));
        builder.addElement("status", false);
        builder.pushAnnotation(new FieldNumber(2L));
        // From avatarHash onward every element is added with true, meaning optional. This matches
        // the guarded writes in serialize, while name and status stay required and are always
        // written.
        builder.addElement("avatarHash", true);
        builder.pushAnnotation(new FieldNumber(3L));
        builder.addElement("version", true);
        builder.pushAnnotation(new FieldNumber(4L));
        builder.addElement("openToChat", true);
        builder.pushAnnotation(new FieldNumber(5L));
        builder.addElement("loraNode", true);
        builder.pushAnnotation(new FieldNumber(6L));
        builder.addElement("loraKey", true);
        builder.pushAnnotation(new FieldNumber(7L));
        builder.addElement("badges", true);
        builder.pushAnnotation(new FieldNumber(8L));
        descriptor = builder;
    }
}
