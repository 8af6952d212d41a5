/*
 * Encodes a PowStamp as two required long elements and decodes it back, passing a two-bit presence
 * mask to PowStamp's constructor. serialize writes timestampMillis as element 0 (n) and nonce as
 * element 1 (d). deserialize reads those same indices back into locals named n and d.
 */
package app.valtalio.knit.mesh.spool;

import unnamed.PowStamp;
import unnamed.SynthesizedDeclaration;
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

/**
 * Serializer for PowStamp. The value type it handles is PowStamp, which has two required long
 * elements, n and d.
 */
@SynthesizedDeclaration
public final class PowStamp$$serializer implements GeneratedSerializer {
    public static final PowStamp$$serializer INSTANCE = new PowStamp$$serializer();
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
        // Both elements are added as non-optional (false), and the count of 2 must match these
        // calls.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.spool.PowStamp", INSTANCE, 2);
        generatedDescriptor.addElement("n", false);
        generatedDescriptor.addElement("d", false);
        descriptor = generatedDescriptor;
    }

    private PowStamp$$serializer() {
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (PowStamp) value);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One LongSerializer instance serves both positions, in the order of element indices 0 and
        // 1.
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{longSerializer, longSerializer};
    }

    @Override
    public final PowStamp deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        // n and d start at 0, so a missing element cannot be told from a decoded 0 except through
        // seen. seen gets bit 1 for index 0 and bit 2 for index 1.
        int seen = 0;
        long n = 0;
        long d=0;
        boolean reading = true;
        while (reading) {
            int x = reader.decodeElementIndex(desc);
            switch (x) {
                case -1:
                    reading=false;
                    break;
                case 0:
                    n=reader.decodeLongElement(desc,0);
                    seen |= 1;

                    break;
                case 1:
                    d=reader.decodeLongElement(desc,1);

                    seen |= 2;

                    break;

                default:
                    // Only indices 0 and 1 are accepted; any other index stops decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(x);
            }
        }
        reader.endStructure(desc);

        // No presence check is made here; the mask equals 3 only when both elements were read.
        return new PowStamp(seen, n, d);
    }

    public final void serialize(Encoder encoder, PowStamp powStamp) {
        encoder.getClass();
        powStamp.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Both longs are written every time, with no default skipping: timestampMillis at index 0
        // and nonce at index 1.
        long n = powStamp.timestampMillis;
        CompositeEncoder elementEncoder = composite;
        elementEncoder.encodeLongElement(desc,0, n);
        elementEncoder.encodeLongElement(desc,1, powStamp.nonce);




        composite.endStructure(desc);
    }
}
