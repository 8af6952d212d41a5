/*
 * Converts SpoolTurnReq objects to and from a kotlinx.serialization structure of a required string
 * t, a required long q and an optional nullable string host. Both methods share the static
 * descriptor, which fixes t, q and host at indices 0, 1 and 2. Serialize always writes t and q,
 * and writes host only when it is non-null or the format encodes defaults. Deserialize reads
 * whatever indices arrive and returns the object with a bit mask of the ones it saw.
 */
package app.valtalio.knit.mesh.spool;

import unnamed.SpoolTurnReq;
import unnamed.t03;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@t03
public final class SpoolTurnReq$$serializer implements GeneratedSerializer {
    public static final int $stable = 0;
    public static final SpoolTurnReq$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SpoolTurnReq$$serializer spoolTurnReq$$serializer = new SpoolTurnReq$$serializer();
        INSTANCE = spoolTurnReq$$serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.spool.SpoolTurnReq", spoolTurnReq$$serializer, 3);
        generatedDescriptor.addElement("t", false);
        generatedDescriptor.addElement("q", false);
        // Only host is flagged optional, so input may omit it, and it then decodes as null.
        generatedDescriptor.addElement("host", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (SpoolTurnReq) value);
    }

    private SpoolTurnReq$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The host serializer is wrapped with getNullable so that an explicit null can be written
        // and read.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SpoolTurnReq deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor schemaNode = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(schemaNode);
        String t = null;
        long q = 0;
        boolean reading = true;
        // bit set of the fields that were read
        int seen = 0;
        String host = null;
        while (reading) {
            int index = beginStructure.decodeElementIndex(schemaNode);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                t = beginStructure.decodeStringElement(schemaNode, 0);
                seen |= 1;
            } else if (index == 1) {
                q = beginStructure.decodeLongElement(schemaNode, 1);
                seen |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                // decodeNullableSerializableElement accepts an explicit null for host, and the
                // current value is passed as the previous one.
                host = beginStructure.decodeNullableSerializableElement(schemaNode, 2, StringSerializer.INSTANCE, host);
                seen |= 4;
            }
        }
        beginStructure.endStructure(schemaNode);
        // The constructor takes q before t, unlike the element order, with the mask still first.
        // Example: input with only t and q gives host as null and seen as 3.
        return new SpoolTurnReq(seen, q, t, host);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, SpoolTurnReq spoolTurnReq) {
        encoder.getClass();
        spoolTurnReq.getClass();
        SerialDescriptor schemaNode = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(schemaNode);
        String host = spoolTurnReq.host;
        CompositeEncoder elementEncoder = beginStructure;
        elementEncoder.encodeStringElement(schemaNode, 0, spoolTurnReq.t);
        elementEncoder.encodeLongElement(schemaNode, 1, spoolTurnReq.q);
        // A null host is left out unless shouldEncodeElementDefault returns true for index 2, in
        // which case an explicit null is written.
        if (elementEncoder.shouldEncodeElementDefault(schemaNode, 2) || host != null) {
            elementEncoder.encodeNullableSerializableElement(schemaNode, 2, StringSerializer.INSTANCE, host);
        }
        beginStructure.endStructure(schemaNode);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
