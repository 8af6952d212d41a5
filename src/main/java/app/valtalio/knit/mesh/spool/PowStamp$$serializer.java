package app.valtalio.knit.mesh.spool;

import unnamed.Callback2;
import unnamed.CompositeEncoder;
import unnamed.ContextUtils;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.Equality;
import unnamed.FieldReader;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer2;
import unnamed.Log2;
import unnamed.LongSerializer;
import unnamed.SchemaNode;
import unnamed.SynthesizedDeclaration;

/**
 * Serializer for PowStamp. The value type it handles is Callback2, which has two required long
 * elements, n and d.
 */
@SynthesizedDeclaration
public final class PowStamp$$serializer implements GeneratedSerializer {
    public static final PowStamp$$serializer INSTANCE = new PowStamp$$serializer();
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
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("app.valtalio.knit.mesh.spool.PowStamp", INSTANCE, 2);
        // Both elements are required, so serialize writes them without a null or default check.
        generatedDescriptor.addElement("n", false);
        generatedDescriptor.addElement("d", false);
        descriptor = generatedDescriptor;
    }

    private PowStamp$$serializer() {
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (Callback2) value);
    }

    @Override
    public final KSerializer2[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.instance;
        return new KSerializer2[]{longSerializer, longSerializer};
    }

    @Override
    public final Callback2 deserialize(Decoder decoder) {
        decoder.getClass();
        SchemaNode desc = descriptor;
        FieldReader reader = decoder.beginStructure(desc);
        // n and d start at 0, so only seen shows whether an element was actually read. Reading
        // both gives 3.
        int seen = 0;
        long n = 0;
        long d=0;
        boolean reading = true;
        while (reading) {
            int x = reader.getSize(desc);
            switch (x) {
                case -1:
                    reading=false;
                    break;
                case 0:
                    n=reader.readLong(desc,0);
                    seen |= 1;

                    break;
                case 1:
                    d=reader.readLong(desc,1);

                    seen |= 2;

                    break;

                default:
                    Log2.throwUnknownIndex(x);
                    return null;
            }
        }
        reader.clear(desc);

        return new Callback2(seen, n, d);
    }

    public final void serialize(Encoder encoder, Callback2 powStamp) {
        encoder.getClass();
        powStamp.getClass();
        SchemaNode desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        long n = powStamp.n;
        Equality elementEncoder = (Equality) composite;
        // Element 0 is n and element 1 is d. Swapping these indices would silently swap the values
        // on read.
        elementEncoder.encodeLongElement(desc,0, n);
        elementEncoder.encodeLongElement(desc,1, powStamp.d);




        composite.endStructure(desc);
    }
}
