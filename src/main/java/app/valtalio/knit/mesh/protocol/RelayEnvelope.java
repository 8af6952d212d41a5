/*
 * Holds one relay frame as an immutable value and carries its own kotlinx.serialization
 * serializer. The same seven fields keep the same index order (type, id, senderId, sentAt,
 * recipientId, group, payload) in the descriptor, in write$Self$app, in deserialize and in the
 * presence bits of the deserializing constructor. To encode, $serializer.serialize opens a
 * structure and write$Self$app emits each field. To decode, fields are gathered in any order into
 * locals, each marked in a bit mask, and the constructor checks the required four and fills
 * defaults for the other three. isForwardable and isDirected read only type, through FrameType.
 */
package app.valtalio.knit.mesh.protocol;

import unnamed.SerialAnnotation;
import unnamed.SerialMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.WireTag;

// Routed mesh frame: type, ids, send time, optional recipient or group, and a binary payload.
public final class RelayEnvelope {
    /**
     * Frame type string; it alone decides the results of isForwardable and isDirected.
     */
    private final String type;

    private final String id;

    private final String senderId;

    /**
     * Becomes 0 when absent on the wire or masked out, and encoding skips a 0 unless the format
     * asks for defaults.
     */
    private final long sentAt;

    private final String recipientId;

    private final GroupInfo group;

    /**
     * The constructors store the given array itself and getPayload returns that same array, so a
     * change through either reference shows in the envelope.
     */
    private final byte[] payload;
    public static final int $stable = 8;

    public static final Companion Companion = new Companion(null);

    public RelayEnvelope(String type, String id, String senderId, long sentAt, String recipientId, GroupInfo group, byte[] payload) {
        this.type = type;
        this.id = id;
        this.senderId = senderId;
        this.sentAt = sentAt;
        this.recipientId = recipientId;
        this.group = group;
        this.payload = payload;
    }

    // Bits 8, 16 and 32 of the mask select the defaults for sentAt, recipientId and group.
    public RelayEnvelope(String type, String id, String senderId, long sentAt, String recipientId, GroupInfo group, byte[] payload, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 64 are not looked at, so type, id, senderId and payload always come
        // from the arguments; for example mask 24 (8|16) turns sentAt into 0 and recipientId into
        // null but keeps group.
        this(type, id, senderId, (mask & 8) != 0 ? 0L : sentAt, (mask & 16) != 0 ? null : recipientId, (mask & 32) != 0 ? null : group, payload);
    }

    public final String getType() {
        return this.type;
    }

    public final String getId() {
        return this.id;
    }

    public final String getSenderId() {
        return this.senderId;
    }

    public final long getSentAt() {
        return this.sentAt;
    }

    public final String getRecipientId() {
        return this.recipientId;
    }

    public final GroupInfo getGroup() {
        return this.group;
    }

    public final byte[] getPayload() {
        return this.payload;
    }

    /** True unless the frame is a blob frame, which travels only point-to-point and is not relayed on. */
    public final boolean isForwardable() {
        return !FrameType.INSTANCE.isUnsignedPointToPoint(this.type);
    }

    /** True when the frame is one that is held for its recipient until it can be handed over (a replayable type). */
    public final boolean isDirected() {
        return FrameType.INSTANCE.isReplayable(this.type);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Returns the single $serializer instance, which WireCodec hands to Cbor to encode and
         * decode envelopes.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerialAnnotation
    public static void getPayload$annotations() {
    }

    public RelayEnvelope(int seen1, String type, String id, String senderId, long sentAt, String recipientId, GroupInfo group, byte[] payload, SerializationConstructorMarker serializationConstructorMarker) {
        // 71 is 1|2|4|64, the bits for type, id, senderId and payload, the four elements the
        // descriptor marks non-optional; for example seen1 = 15 lacks bit 64 (no payload), so 71 &
        // 15 = 7 differs from 71 and the missing-field exception is raised.
        if (71 != (seen1 & 71)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 71, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.id = id;
        this.senderId = senderId;
        // Absent optional fields get the same defaults as the masked constructor: 0 for sentAt,
        // null for recipientId and group.
        if ((seen1 & 8) == 0) {
            this.sentAt = 0L;
        } else {
            this.sentAt = sentAt;
        }
        if ((seen1 & 16) == 0) {
            this.recipientId = null;
        } else {
            this.recipientId = recipientId;
        }
        if ((seen1 & 32) == 0) {
            this.group = null;
        } else {
            this.group = group;
        }
        this.payload = payload;
    }

    public static final void write$Self$app(RelayEnvelope self, CompositeEncoder output, SerialDescriptor serialDesc) {
        CompositeEncoder out = output;
        // Element indexes 0 to 6 must keep the descriptor's order, since decoding maps each index
        // back to one field and one bit.
        out.encodeStringElement(serialDesc, 0, self.type);
        out.encodeStringElement(serialDesc, 1, self.id);
        out.encodeStringElement(serialDesc, 2, self.senderId);
        // shouldEncodeElementDefault is true when the format is set to encode defaults, as
        // WireCodec's Cbor is; otherwise a sentAt of 0, a null recipientId or a null group is left
        // out and the decoder restores it from the unset bit.
        if (out.shouldEncodeElementDefault(serialDesc, 3) || self.sentAt != 0) {
            out.encodeLongElement(serialDesc, 3, self.sentAt);
        }
        if (out.shouldEncodeElementDefault(serialDesc, 4) || self.recipientId != null) {
            out.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.recipientId);
        }
        if (out.shouldEncodeElementDefault(serialDesc, 5) || self.group != null) {
            out.encodeNullableSerializableElement(serialDesc, 5, GroupInfo.Companion.serializer(), self.group);
        }
        out.encodeSerializableElement(serialDesc, 6, ByteArraySerializer.INSTANCE, self.payload);
    }

    @SerialMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The boolean on each addElement marks the element optional; only sentAt, recipientId
            // and group pass true, which matches the required mask 71.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.protocol.RelayEnvelope", INSTANCE, 7);
            pluginDescriptor.addElement("type", false);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("senderId", false);
            pluginDescriptor.addElement("sentAt", true);
            pluginDescriptor.addElement("recipientId", true);
            pluginDescriptor.addElement("group", true);
            pluginDescriptor.addElement("payload", false);
            // pushAnnotation applies to the element added last, so the WireTag goes on payload.
            pluginDescriptor.pushAnnotation(new WireTag((byte) 1));
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (RelayEnvelope) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer string = StringSerializer.INSTANCE;
            // The array slots follow element indexes 0 to 6, and recipientId and group get
            // nullable wrappers so a null value can be read and written.
            KSerializer nullableRecipient = BuiltinSerializersKt.getNullable(string);
            KSerializer nullableGroup = BuiltinSerializersKt.getNullable(GroupInfo.Companion.serializer());
            return new KSerializer[]{string, string, string, LongSerializer.INSTANCE, nullableRecipient, nullableGroup, ByteArraySerializer.INSTANCE};
        }

        @Override
        public final RelayEnvelope deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder reader = decoder.beginStructure(descriptor);
            // Reading index n sets bit 1 << n; a local whose element never arrives keeps its
            // starting zero or null, and the constructor then defaults or rejects it.
            int seen = 0;
            String type = null;
            String id = null;
            String senderId = null;
            String recipientId = null;
            GroupInfo group = null;
            long sentAt = 0L;
            boolean reading = true;
            byte[] payload = null;
            while (reading) {
                int index = reader.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 is the end-of-structure signal from decodeElementIndex.
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        type = reader.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        id = reader.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        senderId = reader.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        sentAt = reader.decodeLongElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        // The current value is passed in and the returned one replaces it, so a
                        // repeated key leaves the last value read.
                        recipientId = reader.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, recipientId);
                        seen |= 16;
                        continue;
                    case 5:
                        group = reader.decodeNullableSerializableElement(descriptor, 5, GroupInfo.Companion.serializer(), group);
                        seen |= 32;
                        continue;
                    case 6:
                        payload = reader.decodeSerializableElement(descriptor, 6, ByteArraySerializer.INSTANCE, payload);
                        seen |= 64;
                        continue;
                    default:
                        // Any index outside 0..6 stops decoding with an exception naming that
                        // index.
                        throw new UnknownFieldException(index);
                }
            }
            reader.endStructure(descriptor);
            // The seen mask, not the locals, tells the constructor which fields were present; the
            // trailing marker argument is only passed as null.
            return new RelayEnvelope(seen, type, id, senderId, sentAt, recipientId, group, payload, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, RelayEnvelope value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // write$Self$app must run between beginStructure and endStructure on the same
            // descriptor.
            RelayEnvelope.write$Self$app(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // RelayEnvelope has no type parameters, so there are no serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
