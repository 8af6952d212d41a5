/*
 * Encodes and decodes a SpoolErrPayload as a six-element structure named SpoolErr. Elements 0 and
 * 1 are required strings, followed by four nullable, optional elements: a long, a byte array, a
 * string and another long. The descriptor built in the static block marks elements 2 to 5
 * optional, which lets serialize omit them when null and lets deserialize find them absent.
 * Deserialize records which indices it saw in a bit mask and passes that mask with the values to
 * the SpoolErrPayload constructor. Element serial names differ from the payload field names:
 * element 0 carries code and element 1 carries message.
 */
package app.valtalio.knit.mesh.spool;

import unnamed.SpoolErrPayload;
import unnamed.Synthesized;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Synthesized
public final class SpoolErr$$serializer implements GeneratedSerializer {
    public static final int $stable = 0;
    public static final SpoolErr$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private SpoolErr$$serializer() {}

    @Override
    public KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // getNullable wraps the serializers for elements 2 to 5 so that encoder and decoder accept
        // null for them. Elements 0 and 1 use the plain string serializer and cannot be null.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(ByteArraySerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(longSerializer)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SpoolErrPayload deserialize(Decoder decoder) {
        String code;
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        Long timestamp = null;
        byte[] bytes = null;
        String details = null;
        // bit n is set once element n has been read
        int mask = 0;
        code = null;
        Long retryAfter = null;
        String message = null;
        int running = 1;
        while(running != 0) {
            int index = reader.decodeElementIndex(descriptor);
            // Each case reads one element and sets its bit. -1 only stops the loop, and the
            // default case rejects any index above 5.
            switch(index) {
                case -1: {
                    running = 0;
                    break;
                }
                case 0: {
                    code = reader.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    break;
                }
                case 1: {
                    message = reader.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    break;
                }
                case 2: {
                    // This is a nullable read, so the element may be present in the input with a
                    // null value. In that case timestamp becomes null but bit 4 is still set,
                    // which is how the mask tells an explicit null from an absent element.
                    timestamp = reader.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, timestamp);
                    mask |= 4;
                    break;
                }
                case 3: {
                    bytes = reader.decodeNullableSerializableElement(descriptor, 3, ByteArraySerializer.INSTANCE, bytes);
                    mask |= 8;
                    break;
                }
                case 4: {
                    details = reader.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, details);
                    mask |= 16;
                    break;
                }
                case 5: {
                    retryAfter = reader.decodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, retryAfter);
                    mask |= 32;
                    break;
                }
                default: {
                    // Indices the descriptor does not define abort decoding.
                    throw new UnknownFieldException(index);
                }
            }
        }

        reader.endStructure(descriptor);
        // Input carrying only code, message and retryAfter gives mask 1 | 2 | 32 = 35, with
        // timestamp, bytes and details left null.
        return new SpoolErrPayload(mask, code, message, timestamp, bytes, details, retryAfter);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.serialize(encoder, ((SpoolErrPayload)value));
    }

    /**
     * Fields are copied into locals once before writing. Elements 0 and 1 are always written; the
     * optional ones depend on the checks below.
     */
    public void serialize(Encoder encoder, SpoolErrPayload payload) {
        SerialDescriptor serialDesc = this.getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(serialDesc);
        String code = payload.code;
        Long retryAfter = payload.retryAfter;
        String details = payload.details;
        byte[] bytes = payload.bytes;
        Long timestamp = payload.timestamp;
        composite.encodeStringElement(serialDesc, 0, code);
        composite.encodeStringElement(serialDesc, 1, payload.message);
        // An optional element is written when it is non-null, or when the encoder asks for default
        // values to be written. For example, with timestamp null and a format that does not encode
        // defaults, element 2 is left out entirely and the reader sees it as absent.
        if(composite.shouldEncodeElementDefault(serialDesc, 2) || timestamp != null) {
            composite.encodeNullableSerializableElement(serialDesc, 2, LongSerializer.INSTANCE, timestamp);
        }
        if(composite.shouldEncodeElementDefault(serialDesc, 3) || bytes != null) {
            composite.encodeNullableSerializableElement(serialDesc, 3, ByteArraySerializer.INSTANCE, bytes);
        }
        if(composite.shouldEncodeElementDefault(serialDesc, 4) || details != null) {
            composite.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, details);
        }
        if(composite.shouldEncodeElementDefault(serialDesc, 5) || retryAfter != null) {
            composite.encodeNullableSerializableElement(serialDesc, 5, LongSerializer.INSTANCE, retryAfter);
        }

        composite.endStructure(serialDesc);
    }

    static {
        SpoolErr$$serializer serializer = new SpoolErr$$serializer();
        INSTANCE = serializer;
        // There are six elements, and the true flag on elements 2 to 5 marks them optional. That
        // flag is what makes input with them skipped, as serialize produces, acceptable to
        // deserialize.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.spool.SpoolErr", serializer, 6);
        builder.addElement("t", false);
        builder.addElement("code", false);
        builder.addElement("q", true);
        builder.addElement("scope", true);
        builder.addElement("msg", true);
        builder.addElement("retryMs", true);
        descriptor = builder;
    }
}
