package app.valtalio.knit.mesh.spool;

import java.util.List;

import unnamed.SpoolTurnCred;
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
public final class SpoolTurnCred$$serializer implements lh4 {
    public static final int $stable = 0;
    public static final SpoolTurnCred$$serializer INSTANCE;
    private static final at9 descriptor;

    static {
        SpoolTurnCred$$serializer spoolTurnCred$$serializer = new SpoolTurnCred$$serializer();
        INSTANCE = spoolTurnCred$$serializer;
        zb8 generatedDescriptor = new zb8("app.valtalio.knit.mesh.spool.SpoolTurnCred", spoolTurnCred$$serializer, 6);
        generatedDescriptor.l("t", false);
        generatedDescriptor.l("q", false);
        generatedDescriptor.l("urls", false);
        generatedDescriptor.l("user", false);
        generatedDescriptor.l("pass", false);
        generatedDescriptor.l("exp", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public void serialize(ep3 encoder, Object value) {
        serialize(encoder, (SpoolTurnCred) value);
    }

    private SpoolTurnCred$$serializer() {
    }

    @Override
    public final pj5[] childSerializers() {
        // Order is t, q, urls, user, pass, exp. urls comes from SpoolTurnCred.lazies[2], the same
        // slot that deserialize and serialize use.
        return new pj5[]{iia.a, r96.a, (pj5) SpoolTurnCred.lazies[2].getValue(), iia.a, iia.a, r96.a};
    }

    @Override
    public final SpoolTurnCred deserialize(xt2 decoder) {
        decoder.getClass();
        at9 schemaNode = descriptor;
        ic2 beginStructure = decoder.b(schemaNode);
        jr5[] lazies = SpoolTurnCred.lazies;
        String t = null;
        List urls = null;
        boolean reading = true;
        long q = 0;
        // bit set of the fields that were read
        int seen = 0;
        String user = null;
        String pass = null;
        // q and exp start at 0, while the strings and urls start at null. Only seen can tell an
        // absent field from a zero value.
        long exp = 0;
        while (reading) {
            int index = beginStructure.h(schemaNode);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    t = beginStructure.m(schemaNode, 0);
                    seen |= 1;
                    break;
                case 1:
                    q = beginStructure.C(schemaNode, 1);
                    seen |= 2;
                    break;
                case 2:
                    urls = (List) beginStructure.r(schemaNode, 2, (pj5) lazies[2].getValue(), urls);
                    seen |= 4;
                    break;
                case 3:
                    user = beginStructure.m(schemaNode, 3);
                    seen |= 8;
                    break;
                case 4:
                    pass = beginStructure.m(schemaNode, 4);
                    seen |= 16;
                    break;
                case 5:
                    exp = beginStructure.C(schemaNode, 5);
                    seen |= 32;
                    break;
                // Indices above 5 go to ij3.g and return null.
                default:
                    ij3.g(index);
                    return null;
            }
        }
        beginStructure.a(schemaNode);
        // Bits 1 through 32 map to indices 0 to 5, so a full read gives seen 63.
        return new SpoolTurnCred(seen, t, q, urls, user, pass, exp);
    }

    @Override
    public final at9 getDescriptor() {
        return descriptor;
    }

    public final void serialize(ep3 encoder, SpoolTurnCred spoolTurnCred) {
        encoder.getClass();
        spoolTurnCred.getClass();
        at9 schemaNode = descriptor;
        jc2 beginStructure = encoder.b(schemaNode);
        // Fetched here so the urls entry at index 2 comes from the same slot as in
        // childSerializers.
        jr5[] lazies = SpoolTurnCred.lazies;
        je5 elementEncoder = (je5) beginStructure;
        elementEncoder.Z(schemaNode, 0, spoolTurnCred.t);
        elementEncoder.W(schemaNode, 1, spoolTurnCred.q);
        elementEncoder.Y(schemaNode, 2, (pj5) lazies[2].getValue(), spoolTurnCred.urls);
        elementEncoder.Z(schemaNode, 3, spoolTurnCred.user);
        elementEncoder.Z(schemaNode, 4, spoolTurnCred.pass);
        elementEncoder.W(schemaNode, 5, spoolTurnCred.exp);
        beginStructure.a(schemaNode);
    }

    @Override
    public pj5[] typeParametersSerializers() {
        return ec3.l;
    }
}
