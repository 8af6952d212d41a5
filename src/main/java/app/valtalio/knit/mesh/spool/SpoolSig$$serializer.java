package app.valtalio.knit.mesh.spool;

import app.valtalio.knit.mesh.spool.SpoolSig;
import unnamed.at9;
import unnamed.ec3;
import unnamed.ep3;
import unnamed.ic2;
import unnamed.iia;
import unnamed.ij3;
import unnamed.jc2;
import unnamed.je5;
import unnamed.ky0;
import unnamed.lh4;
import unnamed.pj5;
import unnamed.t03;
import unnamed.xt2;
import unnamed.zb8;

@t03
public final class SpoolSig$$serializer implements lh4 {
    public static final int $stable = 0;
    public static final SpoolSig$$serializer INSTANCE;
    private static final at9 descriptor;

    static {
        SpoolSig$$serializer spoolSig$$serializer = new SpoolSig$$serializer();
        INSTANCE = spoolSig$$serializer;
        // The count 3 must equal the number of names registered next, and must also be one more
        // than the highest index read.
        zb8 generatedDescriptor = new zb8("app.valtalio.knit.mesh.spool.SpoolSig", spoolSig$$serializer, 3);
        generatedDescriptor.l("t", false);
        generatedDescriptor.l("scope", false);
        generatedDescriptor.l("data", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public void serialize(ep3 encoder, Object value) {
        serialize(encoder, (SpoolSig) value);
    }

    private SpoolSig$$serializer() {
    }

    @Override
    public final pj5[] childSerializers() {
        // Entry order follows the element indices: t, then scope, then data. The last two share
        // ky0.c.
        return new pj5[]{iia.a, ky0.c, ky0.c};
    }

    @Override
    public final SpoolSig deserialize(xt2 decoder) {
        decoder.getClass();
        at9 schemaNode = descriptor;
        ic2 beginStructure = decoder.b(schemaNode);
        boolean reading = true;
        String t = null;
        byte[] scope = null;
        byte[] data = null;
        // bit set of the fields that were read
        int seen = 0;
        while (reading) {
            int index = beginStructure.h(schemaNode);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                t = beginStructure.m(schemaNode, 0);
                seen |= 1;
            } else if (index == 1) {
                scope = (byte[]) beginStructure.r(schemaNode, 1, ky0.c, scope);
                seen |= 2;
            } else {
                // Any index outside 0 to 2 goes to ij3.g, and the method returns null instead of
                // an object.
                if (index != 2) {
                    ij3.g(index);
                    return null;
                }
                data = (byte[]) beginStructure.r(schemaNode, 2, ky0.c, data);
                seen |= 4;
            }
        }
        beginStructure.a(schemaNode);
        // seen carries bit 2^i for each index i read, so all three fields give 7. A missing field
        // leaves its bit clear and its value null.
        return new SpoolSig(seen, t, scope, data);
    }

    @Override
    public final at9 getDescriptor() {
        return descriptor;
    }

    public final void serialize(ep3 encoder, SpoolSig spoolSig) {
        encoder.getClass();
        spoolSig.getClass();
        at9 schemaNode = descriptor;
        jc2 beginStructure = encoder.b(schemaNode);
        je5 elementEncoder = (je5) beginStructure;
        elementEncoder.Z(schemaNode, 0, spoolSig.t);
        ky0 bytesSerializer = ky0.c;
        elementEncoder.Y(schemaNode, 1, bytesSerializer, spoolSig.scope);
        elementEncoder.Y(schemaNode, 2, bytesSerializer, spoolSig.data);
        beginStructure.a(schemaNode);
    }

    @Override
    public pj5[] typeParametersSerializers() {
        return ec3.l;
    }
}
