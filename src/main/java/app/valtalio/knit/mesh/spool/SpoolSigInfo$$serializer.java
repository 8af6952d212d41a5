/*
 * Converts SpoolSigInfo objects to and from a kotlinx.serialization structure of two required int
 * elements, maxBytes at index 0 and rate at index 1. A single static descriptor and singleton
 * serve every call. Serialize writes both ints in index order. Deserialize reads indices in
 * whatever order the format returns them and collects a bit mask of what arrived before building
 * the object.
 */
package app.valtalio.knit.mesh.spool;

import unnamed.SpoolSigInfo;
import unnamed.t03;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@t03
public final class SpoolSigInfo$$serializer implements GeneratedSerializer {
    public static final int $stable = 0;
    public static final SpoolSigInfo$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SpoolSigInfo$$serializer spoolSigInfo$$serializer = new SpoolSigInfo$$serializer();
        INSTANCE = spoolSigInfo$$serializer;
        // The element count of 2 matches the two addElement calls; changing one without the other
        // breaks the index-based lookups in both directions.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.spool.SpoolSigInfo", spoolSigInfo$$serializer, 2);
        generatedDescriptor.addElement("maxBytes", false);
        generatedDescriptor.addElement("rate", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (SpoolSigInfo) value);
    }

    private SpoolSigInfo$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One IntSerializer per element, in the same index order as the descriptor.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final SpoolSigInfo deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor schemaNode = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(schemaNode);
        boolean reading = true;
        // The ints start at 0, so an absent element can be told apart from a real zero only
        // through the seen mask.
        int maxBytes = 0;
        int rate = 0;
        // bit set of the fields that were read
        int seen = 0;
        while (reading) {
            int index = beginStructure.decodeElementIndex(schemaNode);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                maxBytes = beginStructure.decodeIntElement(schemaNode, 0);
                seen |= 1;
            } else {
                // Any index other than -1, 0 or 1 is rejected with UnknownFieldException instead
                // of being skipped.
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                rate = beginStructure.decodeIntElement(schemaNode, 1);
                seen |= 2;
            }
        }
        beginStructure.endStructure(schemaNode);
        // Example: input carrying only rate yields maxBytes 0 and seen 2, while reading both
        // elements gives seen 3.
        return new SpoolSigInfo(seen, maxBytes, rate);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, SpoolSigInfo spoolSigInfo) {
        encoder.getClass();
        spoolSigInfo.getClass();
        SerialDescriptor schemaNode = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(schemaNode);
        CompositeEncoder elementEncoder = beginStructure;
        // Both ints are always written, with no check for default values.
        elementEncoder.encodeIntElement(schemaNode, 0, spoolSigInfo.maxBytes);
        elementEncoder.encodeIntElement(schemaNode, 1, spoolSigInfo.rate);
        beginStructure.endStructure(schemaNode);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
