package app.valtalio.knit.mesh.spool;

import app.valtalio.knit.mesh.spool.SpoolTicket;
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
import unnamed.yb5;
import unnamed.zb8;

@t03
public final class SpoolTicket$$serializer implements lh4 {
    public static final int $stable = 0;
    public static final SpoolTicket$$serializer INSTANCE;
    private static final at9 descriptor;

    static {
        SpoolTicket$$serializer spoolTicket$$serializer = new SpoolTicket$$serializer();
        INSTANCE = spoolTicket$$serializer;
        zb8 generatedDescriptor = new zb8("app.valtalio.knit.mesh.spool.SpoolTicket", spoolTicket$$serializer, 7);
        generatedDescriptor.l("v", false);
        generatedDescriptor.l("aud", false);
        generatedDescriptor.l("nbf", false);
        generatedDescriptor.l("exp", false);
        generatedDescriptor.l("fl", false);
        generatedDescriptor.l("ab", true);
        generatedDescriptor.l("am", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public void serialize(ep3 encoder, Object value) {
        serialize(encoder, (SpoolTicket) value);
    }

    private SpoolTicket$$serializer() {
    }

    @Override
    public final pj5[] childSerializers() {
        r96 longSerializer = r96.a;
        pj5 nullableAb = l2a.y(longSerializer);
        pj5 nullableAm = l2a.y(longSerializer);
        // Entry order is v, aud, nbf, exp, fl, ab, am. Only ab and am, the null-capable Longs, are
        // wrapped in l2a.y.
        return new pj5[]{yb5.a, iia.a, longSerializer, longSerializer, longSerializer, nullableAb, nullableAm};
    }

    @Override
    public final SpoolTicket deserialize(xt2 decoder) {
        decoder.getClass();
        at9 schemaNode = descriptor;
        ic2 beginStructure = decoder.b(schemaNode);
        int v = 0;
        String aud = null;
        // ab and am stay null when absent, whereas the long fields fall back to 0.
        Long ab = null;
        Long am = null;
        long nbf = 0;
        long exp = 0;
        long fl = 0;
        boolean reading = true;
        // bit set of the fields that were read
        int seen = 0;
        while (reading) {
            int index = beginStructure.h(schemaNode);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    v = beginStructure.s(schemaNode, 0);
                    seen |= 1;
                    break;
                case 1:
                    aud = beginStructure.m(schemaNode, 1);
                    seen |= 2;
                    break;
                case 2:
                    nbf = beginStructure.C(schemaNode, 2);
                    seen |= 4;
                    break;
                case 3:
                    exp = beginStructure.C(schemaNode, 3);
                    seen |= 8;
                    break;
                case 4:
                    fl = beginStructure.C(schemaNode, 4);
                    seen |= 16;
                    break;
                case 5:
                    ab = (Long) beginStructure.x(schemaNode, 5, r96.a, ab);
                    seen |= 32;
                    break;
                case 6:
                    am = (Long) beginStructure.x(schemaNode, 6, r96.a, am);
                    seen |= 64;
                    break;
                // An index past 6 goes to ij3.g and yields null.
                default:
                    ij3.g(index);
                    return null;
            }
        }
        beginStructure.a(schemaNode);
        // Bits run 1, 2, 4, 8, 16, 32, 64 for indices 0 to 6. The five fields registered with
        // false give 31, and all seven give 127.
        return new SpoolTicket(seen, v, aud, nbf, exp, fl, ab, am);
    }

    @Override
    public final at9 getDescriptor() {
        return descriptor;
    }

    public final void serialize(ep3 encoder, SpoolTicket spoolTicket) {
        encoder.getClass();
        spoolTicket.getClass();
        at9 schemaNode = descriptor;
        jc2 beginStructure = encoder.b(schemaNode);
        Long am = spoolTicket.am;
        Long ab = spoolTicket.ab;
        je5 elementEncoder = (je5) beginStructure;
        elementEncoder.V(0, spoolTicket.v, schemaNode);
        elementEncoder.Z(schemaNode, 1, spoolTicket.aud);
        elementEncoder.W(schemaNode, 2, spoolTicket.nbf);
        elementEncoder.W(schemaNode, 3, spoolTicket.exp);
        elementEncoder.W(schemaNode, 4, spoolTicket.fl);
        // ab and am are left out when null unless d returns true. The other five fields are always
        // written.
        if (elementEncoder.d(schemaNode) || ab != null) {
            elementEncoder.o(schemaNode, 5, r96.a, ab);
        }
        if (elementEncoder.d(schemaNode) || am != null) {
            elementEncoder.o(schemaNode, 6, r96.a, am);
        }
        beginStructure.a(schemaNode);
    }

    @Override
    public pj5[] typeParametersSerializers() {
        return ec3.l;
    }
}
