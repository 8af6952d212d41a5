package app.valtalio.knit.mesh.spool;

import unnamed.TicketPs;
import unnamed.at9;
import unnamed.ec3;
import unnamed.ep3;
import unnamed.ic2;
import unnamed.ij3;
import unnamed.jc2;
import unnamed.ky0;
import unnamed.l2a;
import unnamed.lh4;
import unnamed.pj5;
import unnamed.t03;
import unnamed.xt2;
import unnamed.zb8;

@t03
public final class TicketPs$$serializer implements lh4 {
    public static final int $stable = 0;
    public static final TicketPs$$serializer INSTANCE = new TicketPs$$serializer();
    private static final at9 descriptor;

    static {
        // The descriptor holds one field, ps, at index 0 and marked optional; serialize and
        // deserialize both rely on that index.
        zb8 generatedDescriptor = new zb8("app.valtalio.knit.mesh.spool.TicketPs", INSTANCE, 1);
        generatedDescriptor.l("ps", true);
        descriptor = generatedDescriptor;
    }

    private TicketPs$$serializer() {
    }

    @Override
    public void serialize(ep3 encoder, Object value) {
        serialize(encoder, (TicketPs) value);
    }

    public final void serialize(ep3 encoder, TicketPs value) {
        byte[] ps = value.ps;
        at9 descriptor2 = getDescriptor();
        jc2 structure = encoder.b(descriptor2);
        // The optional field is written only when set or when defaults are encoded
        if (structure.d(descriptor2) || ps != null) {
            structure.o(descriptor2, 0, ky0.c, ps);
        }
        structure.a(descriptor2);
    }

    @Override
    public final TicketPs deserialize(xt2 decoder) {
        at9 descriptor2 = getDescriptor();
        ic2 structure = decoder.b(descriptor2);
        // Bit 0 of seenFields is set once ps has been read, and the mask goes to the constructor
        // along with the value.
        int readMore = 1;
        int seenFields = 0;
        byte[] ps = null;
        while (readMore != 0) {
            int index = structure.h(descriptor2);
            // An index of -1 ends the structure; if ps never appeared it stays null and seenFields
            // stays 0.
            if (index == -1) {
                readMore = 0;
            } else if (index == 0) {
                ps = (byte[]) structure.x(descriptor2, 0, ky0.c, ps);
                seenFields = 1;
            } else {
                // Any index other than -1 or 0 goes to ij3.g, and no ticket is returned.
                ij3.g(index);
                return null;
            }
        }
        structure.a(descriptor2);
        return new TicketPs(seenFields, ps);
    }

    @Override
    public final at9 getDescriptor() {
        return descriptor;
    }

    @Override
    public final pj5[] childSerializers() {
        return new pj5[]{l2a.y(ky0.c)};
    }

    @Override
    public pj5[] typeParametersSerializers() {
        return ec3.l;
    }
}
