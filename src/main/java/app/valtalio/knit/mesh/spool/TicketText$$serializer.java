package app.valtalio.knit.mesh.spool;

import unnamed.TicketText;
import unnamed.at9;
import unnamed.ec3;
import unnamed.ep3;
import unnamed.ic2;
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
public final class TicketText$$serializer implements lh4 {
    public static final int $stable = 0;
    public static final TicketText$$serializer INSTANCE = new TicketText$$serializer();
    private static final at9 descriptor;

    static {
        // tk is index 0 and sig is index 1, both registered as not optional; serialize and
        // deserialize use these same indices.
        zb8 generatedDescriptor = new zb8("app.valtalio.knit.mesh.spool.TicketText", INSTANCE, 2);
        generatedDescriptor.l("tk", false);
        generatedDescriptor.l("sig", false);
        descriptor = generatedDescriptor;
    }

    private TicketText$$serializer() {
    }

    @Override
    public void serialize(ep3 encoder, Object value) {
        serialize(encoder, (TicketText) value);
    }

    public final void serialize(ep3 encoder, TicketText value) {
        at9 descriptor2 = getDescriptor();
        jc2 structure = encoder.b(descriptor2);
        ky0 byteArrayCodec = ky0.c;
        byte[] tk = value.tk;
        // Both fields are always written, in descriptor order, whether or not they are null.
        je5 elementEncoder = (je5) structure;
        elementEncoder.Y(descriptor2, 0, byteArrayCodec, tk);
        elementEncoder.Y(descriptor2, 1, byteArrayCodec, value.sig);
        structure.a(descriptor2);
    }

    @Override
    public final TicketText deserialize(xt2 decoder) {
        at9 descriptor2 = getDescriptor();
        ic2 structure = decoder.b(descriptor2);
        int readMore = 1;
        int seenFields = 0;
        byte[] tk = null;
        byte[] sig = null;
        while (readMore != 0) {
            int index = structure.h(descriptor2);
            if (index == -1) {
                readMore = 0;
            } else if (index == 0) {
                tk = (byte[]) structure.r(descriptor2, 0, ky0.c, tk);
                // Each field sets its own bit, so seenFields is 3 when both were read and 1 when
                // only tk was.
                seenFields |= 1;
            } else if (index == 1) {
                sig = (byte[]) structure.r(descriptor2, 1, ky0.c, sig);
                seenFields |= 2;
            } else {
                // Any index other than -1, 0 or 1 goes to ij3.g, and decoding stops with no
                // ticket.
                ij3.g(index);
                return null;
            }
        }
        structure.a(descriptor2);
        return new TicketText(seenFields, tk, sig);
    }

    @Override
    public final at9 getDescriptor() {
        return descriptor;
    }

    @Override
    public final pj5[] childSerializers() {
        ky0 byteArrayCodec = ky0.c;
        return new pj5[]{byteArrayCodec, byteArrayCodec};
    }

    @Override
    public pj5[] typeParametersSerializers() {
        return ec3.l;
    }
}
