/*
 * Serializes a SpoolEntry as three required elements: host and state as strings and weight as an
 * int. serialize writes the entry's name, path and size fields to those three indices in order,
 * with no default skipping. deserialize reads the elements back into locals named name, path and
 * size and tracks their presence in a three-bit mask. It passes that mask to SpoolEntry's
 * constructor.
 */
package app.valtalio.knit.mesh.spool;

import unnamed.SpoolEntry;
import unnamed.SynthesizedDeclaration;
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@SynthesizedDeclaration
public final class PublicSpools$Entry$$serializer implements GeneratedSerializer {
    public static final PublicSpools$Entry$$serializer INSTANCE = new PublicSpools$Entry$$serializer();
    private static final SerialDescriptor descriptor;
    public static final int $stable = 0;

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The indices are host 0, state 1 and weight 2, and all three elements are required
        // (false).
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.spool.PublicSpools.Entry", INSTANCE, 3);
        generatedDescriptor.addElement("host", false);
        generatedDescriptor.addElement("state", false);
        generatedDescriptor.addElement("weight", false);
        descriptor = generatedDescriptor;
    }

    private PublicSpools$Entry$$serializer() {
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (SpoolEntry) value);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Two string serializers and then an int serializer, in index order.
        return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE};
    }

    @Override
    public final SpoolEntry deserialize(Decoder decoder) {
        // name and path start as null and size starts at 0 until decoded. seen bits 1, 2 and 4
        // record which of host, state and weight arrived; for example, host plus weight gives 5.
        String name = null;
        decoder.getClass();
        SerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        String path = null;
        int seen = 0;
        int size = 0;
        boolean reading = true;
        while (reading) {
            int x = reader.decodeElementIndex(desc);
            switch (x) {
                case -1:
                    reading=false;
                    break;
                case 0:
                    // decodeStringElement reads a plain, non-nullable string, unlike the nullable
                    // element reads in the optional-field serializers.
                    name=reader.decodeStringElement(desc,0);
                    seen |= 1;
                    break;
                case 1:
                    path=reader.decodeStringElement(desc,1);
                    seen |= 2;
                    break;
                case 2:
                    size=reader.decodeIntElement(desc,2);
                    seen |= 4;
                    break;
                default:
                    throw new UnknownFieldException(x);
            }
        }
        reader.endStructure(desc);
        // Constructor order is seen, size, name, path rather than index order.
        return new SpoolEntry(seen, size, name, path);
    }


    /**
     * All three elements are written every time; there is no shouldEncodeElementDefault check
     * because none of them is optional.
     */
    public final void serialize(Encoder encoder, SpoolEntry entry) {
        encoder.getClass();
        entry.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        String name = entry.name;
        String path = entry.path;
        int size = entry.size;
        CompositeEncoder elementEncoder = composite;
        elementEncoder.encodeStringElement(desc,0,name);
        elementEncoder.encodeStringElement(desc,1, path);
        elementEncoder.encodeIntElement(desc, 2, size);
        composite.endStructure(desc);
    }

}
