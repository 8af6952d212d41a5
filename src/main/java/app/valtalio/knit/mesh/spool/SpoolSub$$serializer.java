/*
 * Converts SpoolSub objects to and from a kotlinx.serialization structure of a string t, a long q
 * and a list subs, all three required. The list serializer is not built here. childSerializers,
 * deserialize and serialize each fetch it from SpoolSub.childSerializers[2], a Lazy resolved on
 * first use, so all three paths share one serializer for the list. The shared static descriptor
 * fixes indices 0 to 2 for t, q and subs.
 */
package app.valtalio.knit.mesh.spool;

import java.util.List;

import unnamed.SpoolSub;
import unnamed.t03;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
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
public final class SpoolSub$$serializer implements GeneratedSerializer {
    public static final int $stable = 0;
    public static final SpoolSub$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SpoolSub$$serializer spoolSub$$serializer = new SpoolSub$$serializer();
        INSTANCE = spoolSub$$serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.spool.SpoolSub", spoolSub$$serializer, 3);
        generatedDescriptor.addElement("t", false);
        generatedDescriptor.addElement("q", false);
        generatedDescriptor.addElement("subs", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (SpoolSub) value);
    }

    private SpoolSub$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The subs entry comes from SpoolSub.childSerializers[2]. Deserialize and serialize fetch the same
        // slot, so all three uses must stay in step if the list type changes.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, (KSerializer) SpoolSub.childSerializers[2].getValue()};
    }

    @Override
    public final SpoolSub deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor schemaNode = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(schemaNode);
        // Only slot 2 of this Lazy array is used, and getValue runs inside the loop only when
        // index 2 actually appears.
        Lazy[] lazies = SpoolSub.childSerializers;
        String t = null;
        // q starts at 0 and subs at null, so a missing element shows up only through the seen
        // mask, not through the values.
        long q = 0;
        boolean reading = true;
        // bit set of the fields that were read
        int seen = 0;
        List subs = null;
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
                // The current list is passed as the previous value, so a repeated subs element
                // reaches the decoder together with the list read before it.
                subs = beginStructure.decodeSerializableElement(schemaNode, 2, (KSerializer) lazies[2].getValue(), subs);
                seen |= 4;
            }
        }
        beginStructure.endStructure(schemaNode);
        // Example: input with t and subs but no q gives q as 0 and seen as 1 | 4 = 5.
        return new SpoolSub(seen, t, q, subs);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, SpoolSub spoolSub) {
        encoder.getClass();
        spoolSub.getClass();
        SerialDescriptor schemaNode = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(schemaNode);
        Lazy[] lazies = SpoolSub.childSerializers;
        CompositeEncoder elementEncoder = beginStructure;
        // Element t is written from the type field, q from value and subs from items, each one
        // unconditionally and in index order.
        elementEncoder.encodeStringElement(schemaNode, 0, spoolSub.type);
        elementEncoder.encodeLongElement(schemaNode, 1, spoolSub.value);
        elementEncoder.encodeSerializableElement(schemaNode, 2, (KSerializer) lazies[2].getValue(), spoolSub.items);
        beginStructure.endStructure(schemaNode);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
