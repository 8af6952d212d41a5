package app.valtalio.knit.mesh.spool;

import unnamed.SpoolTurnReq;
import unnamed.at9;
import unnamed.ec3;
import unnamed.ep3;
import unnamed.ic2;
import unnamed.iia;
import unnamed.ij3;
import unnamed.jc2;
import unnamed.je5;
import unnamed.l2a;
import unnamed.lh4;
import unnamed.pj5;
import unnamed.r96;
import unnamed.t03;
import unnamed.xt2;
import unnamed.zb8;

@t03
public final class SpoolTurnReq$$serializer implements lh4 {
    public static final int $stable = 0;
    public static final SpoolTurnReq$$serializer INSTANCE;
    private static final at9 descriptor;

    static {
        SpoolTurnReq$$serializer spoolTurnReq$$serializer = new SpoolTurnReq$$serializer();
        INSTANCE = spoolTurnReq$$serializer;
        zb8 generatedDescriptor = new zb8("app.valtalio.knit.mesh.spool.SpoolTurnReq", spoolTurnReq$$serializer, 3);
        generatedDescriptor.l("t", false);
        generatedDescriptor.l("q", false);
        generatedDescriptor.l("host", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public void serialize(ep3 encoder, Object value) {
        serialize(encoder, (SpoolTurnReq) value);
    }

    private SpoolTurnReq$$serializer() {
    }

    @Override
    public final pj5[] childSerializers() {
        // host's entry is wrapped in l2a.y because host may be null.
        return new pj5[]{iia.a, r96.a, l2a.y(iia.a)};
    }

    @Override
    public final SpoolTurnReq deserialize(xt2 decoder) {
        decoder.getClass();
        at9 schemaNode = descriptor;
        ic2 beginStructure = decoder.b(schemaNode);
        String t = null;
        long q = 0;
        boolean reading = true;
        // bit set of the fields that were read
        int seen = 0;
        // host stays null when absent. A null host is also what a skipped write leaves behind.
        String host = null;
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
                host = (String) beginStructure.x(schemaNode, 2, iia.a, host);
                seen |= 4;
            }
        }
        beginStructure.a(schemaNode);
        // The constructor takes q before t, unlike the element order t, q, host. seen is 7 with
        // host and 3 without.
        return new SpoolTurnReq(seen, q, t, host);
    }

    @Override
    public final at9 getDescriptor() {
        return descriptor;
    }

    public final void serialize(ep3 encoder, SpoolTurnReq spoolTurnReq) {
        encoder.getClass();
        spoolTurnReq.getClass();
        at9 schemaNode = descriptor;
        jc2 beginStructure = encoder.b(schemaNode);
        String host = spoolTurnReq.host;
        je5 elementEncoder = (je5) beginStructure;
        elementEncoder.Z(schemaNode, 0, spoolTurnReq.t);
        elementEncoder.W(schemaNode, 1, spoolTurnReq.q);
        // A null host is dropped unless d returns true, so a decoded copy then lacks bit 4.
        if (elementEncoder.d(schemaNode) || host != null) {
            elementEncoder.o(schemaNode, 2, iia.a, host);
        }
        beginStructure.a(schemaNode);
    }

    @Override
    public pj5[] typeParametersSerializers() {
        return ec3.l;
    }
}
