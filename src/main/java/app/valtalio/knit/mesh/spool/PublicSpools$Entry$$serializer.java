package app.valtalio.knit.mesh.spool;

import unnamed.CompositeEncoder;
import unnamed.ContextUtils;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.Equality;
import unnamed.FieldReader;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.KSerializer2;
import unnamed.Log2;
import unnamed.SchemaNode;
import unnamed.SpoolEntry;
import unnamed.StringSerializer;
import unnamed.SynthesizedDeclaration;

/**
 * Serializer for SpoolEntry, with three required elements: host and state as strings, weight as an
 * int.
 */
@SynthesizedDeclaration
public final class PublicSpools$Entry$$serializer implements GeneratedSerializer {
    public static final PublicSpools$Entry$$serializer INSTANCE = new PublicSpools$Entry$$serializer();
    private static final SchemaNode descriptor;
    public static final int $stable = 0;

    @Override
    public KSerializer2[] typeParametersSerializers() {
        return ContextUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final SchemaNode getDescriptor() {
        return descriptor;
    }

    static {
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("app.valtalio.knit.mesh.spool.PublicSpools.Entry", INSTANCE, 3);
        // Field-to-element mapping: name is host (0), path is state (1), size is weight (2).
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
    public final KSerializer2[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.instance;
        return new KSerializer2[]{stringSerializer, stringSerializer, IntSerializer.instance};
    }

    @Override
    public final SpoolEntry deserialize(Decoder decoder) {
        String name = null;
        decoder.getClass();
        SchemaNode desc = descriptor;
        FieldReader reader = decoder.beginStructure(desc);
        String path = null;
        int seen = 0;
        // size starts at 0, so a missing weight shows only through bit 4 of seen. Reading all
        // three gives 7.
        int size = 0;
        boolean reading = true;
        while (reading) {
            int x = reader.getSize(desc);
            switch (x) {
                case -1:
                    reading=false;
                    break;
                case 0:
                    name=reader.readString(desc,0);
                    seen |= 1;
                    break;
                case 1:
                    path=reader.readString(desc,1);
                    seen |= 2;
                    break;
                case 2:
                    size=reader.readInt(desc,2);
                    seen |= 4;
                    break;
                default:
                    Log2.throwUnknownIndex(x);
                    return null;
            }
        }
        reader.clear(desc);
        // Arguments follow the constructor's order, not element order: size comes before name and
        // path.
        return new SpoolEntry(seen, size, name, path);
    }


    public final void serialize(Encoder encoder, SpoolEntry entry) {
        encoder.getClass();
        entry.getClass();
        SchemaNode desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        String name = entry.name;
        String path = entry.path;
        int size = entry.size;
        Equality elementEncoder = (Equality) composite;
        // None of the elements is optional, so all three are written with no null or default
        // check.
        elementEncoder.encodeStringElement(desc,0,name);
        elementEncoder.encodeStringElement(desc,1, path);
        elementEncoder.encodeIntElement(2, size, desc);
        composite.endStructure(desc);
    }

}
