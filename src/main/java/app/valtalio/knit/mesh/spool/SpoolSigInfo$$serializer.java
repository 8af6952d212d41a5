package app.valtalio.knit.mesh.spool;

import unnamed.SpoolSigInfo;
import unnamed.at9;
import unnamed.ec3;
import unnamed.ep3;
import unnamed.ic2;
import unnamed.ij3;
import unnamed.jc2;
import unnamed.je5;
import unnamed.lh4;
import unnamed.pj5;
import unnamed.t03;
import unnamed.xt2;
import unnamed.yb5;
import unnamed.zb8;

@t03
public final class SpoolSigInfo$$serializer implements lh4 {
    public static final int $stable = 0;
    public static final SpoolSigInfo$$serializer INSTANCE;
    private static final at9 descriptor;

    static {
        SpoolSigInfo$$serializer spoolSigInfo$$serializer = new SpoolSigInfo$$serializer();
        INSTANCE = spoolSigInfo$$serializer;
        zb8 generatedDescriptor = new zb8("app.valtalio.knit.mesh.spool.SpoolSigInfo", spoolSigInfo$$serializer, 2);
        generatedDescriptor.l("maxBytes", false);
        generatedDescriptor.l("rate", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public void serialize(ep3 encoder, Object value) {
        serialize(encoder, (SpoolSigInfo) value);
    }

    private SpoolSigInfo$$serializer() {
    }

    @Override
    public final pj5[] childSerializers() {
        return new pj5[]{yb5.a, yb5.a};
    }

    @Override
    public final SpoolSigInfo deserialize(xt2 decoder) {
        decoder.getClass();
        at9 schemaNode = descriptor;
        ic2 beginStructure = decoder.b(schemaNode);
        boolean reading = true;
        // Both start at 0, so an absent field can be told apart from a real 0 only by its bit in
        // seen.
        int maxBytes = 0;
        int rate = 0;
        // bit set of the fields that were read
        int seen = 0;
        while (reading) {
            int index = beginStructure.h(schemaNode);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                maxBytes = beginStructure.s(schemaNode, 0);
                seen |= 1;
            } else {
                // An index other than 0 or 1 goes to ij3.g and yields null.
                if (index != 1) {
                    ij3.g(index);
                    return null;
                }
                rate = beginStructure.s(schemaNode, 1);
                seen |= 2;
            }
        }
        beginStructure.a(schemaNode);
        // With both fields read, seen is 3. maxBytes alone gives 1, and rate alone gives 2.
        return new SpoolSigInfo(seen, maxBytes, rate);
    }

    @Override
    public final at9 getDescriptor() {
        return descriptor;
    }

    public final void serialize(ep3 encoder, SpoolSigInfo spoolSigInfo) {
        encoder.getClass();
        spoolSigInfo.getClass();
        at9 schemaNode = descriptor;
        jc2 beginStructure = encoder.b(schemaNode);
        je5 elementEncoder = (je5) beginStructure;
        // These calls pass the index before the value, unlike the Z and W calls used for other
        // types.
        elementEncoder.V(0, spoolSigInfo.maxBytes, schemaNode);
        elementEncoder.V(1, spoolSigInfo.rate, schemaNode);
        beginStructure.a(schemaNode);
    }

    @Override
    public pj5[] typeParametersSerializers() {
        return ec3.l;
    }
}
