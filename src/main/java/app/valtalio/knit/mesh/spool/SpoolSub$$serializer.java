package app.valtalio.knit.mesh.spool;

import java.util.List;

import unnamed.SpoolSub;
import unnamed.at9;
import unnamed.ec3;
import unnamed.ep3;
import unnamed.ic2;
import unnamed.iia;
import unnamed.ij3;
import unnamed.jc2;
import unnamed.je5;
import unnamed.jr5;
import unnamed.lh4;
import unnamed.pj5;
import unnamed.r96;
import unnamed.t03;
import unnamed.xt2;
import unnamed.zb8;

@t03
public final class SpoolSub$$serializer implements lh4 {
    public static final int $stable = 0;
    public static final SpoolSub$$serializer INSTANCE;
    private static final at9 descriptor;

    static {
        SpoolSub$$serializer spoolSub$$serializer = new SpoolSub$$serializer();
        INSTANCE = spoolSub$$serializer;
        zb8 generatedDescriptor = new zb8("app.valtalio.knit.mesh.spool.SpoolSub", spoolSub$$serializer, 3);
        generatedDescriptor.l("t", false);
        generatedDescriptor.l("q", false);
        generatedDescriptor.l("subs", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public void serialize(ep3 encoder, Object value) {
        serialize(encoder, (SpoolSub) value);
    }

    private SpoolSub$$serializer() {
    }

    @Override
    public final pj5[] childSerializers() {
        // The subs entry comes from SpoolSub.lazies[2]. Deserialize and serialize fetch the same
        // slot, so all three uses must stay in step if the list type changes.
        return new pj5[]{iia.a, r96.a, (pj5) SpoolSub.lazies[2].getValue()};
    }

    @Override
    public final SpoolSub deserialize(xt2 decoder) {
        decoder.getClass();
        at9 schemaNode = descriptor;
        ic2 beginStructure = decoder.b(schemaNode);
        jr5[] lazies = SpoolSub.lazies;
        String t = null;
        // q starts at 0 and subs at null. Bits 2 and 4 in seen show whether these were actually
        // read.
        long q = 0;
        boolean reading = true;
        // bit set of the fields that were read
        int seen = 0;
        List subs = null;
        while (reading) {
            int index = beginStructure.h(schemaNode);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                t = beginStructure.m(schemaNode, 0);
                seen |= 1;
            } else if (index == 1) {
                q = beginStructure.C(schemaNode, 1);
                seen |= 2;
            } else {
                // Any index beyond 2 goes to ij3.g and returns null.
                if (index != 2) {
                    ij3.g(index);
                    return null;
                }
                subs = (List) beginStructure.r(schemaNode, 2, (pj5) lazies[2].getValue(), subs);
                seen |= 4;
            }
        }
        beginStructure.a(schemaNode);
        // Reading all three fields gives seen 7. Reading t and q only gives 3.
        return new SpoolSub(seen, t, q, subs);
    }

    @Override
    public final at9 getDescriptor() {
        return descriptor;
    }

    public final void serialize(ep3 encoder, SpoolSub spoolSub) {
        encoder.getClass();
        spoolSub.getClass();
        at9 schemaNode = descriptor;
        jc2 beginStructure = encoder.b(schemaNode);
        jr5[] lazies = SpoolSub.lazies;
        je5 elementEncoder = (je5) beginStructure;
        elementEncoder.Z(schemaNode, 0, spoolSub.t);
        elementEncoder.W(schemaNode, 1, spoolSub.q);
        elementEncoder.Y(schemaNode, 2, (pj5) lazies[2].getValue(), spoolSub.subs);
        beginStructure.a(schemaNode);
    }

    @Override
    public pj5[] typeParametersSerializers() {
        return ec3.l;
    }
}
