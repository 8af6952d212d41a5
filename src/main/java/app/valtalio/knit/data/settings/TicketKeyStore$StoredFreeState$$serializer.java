package app.valtalio.knit.data.settings;

import unnamed.StoredFreeState;
import unnamed.at9;
import unnamed.ec3;
import unnamed.ep3;
import unnamed.ic2;
import unnamed.ij3;
import unnamed.jc2;
import unnamed.je5;
import unnamed.lh4;
import unnamed.pj5;
import unnamed.r96;
import unnamed.t03;
import unnamed.xt2;
import unnamed.yb5;
import unnamed.zb8;

/**
 * Serializer for StoredFreeState with a long "nb" and ints "u" and "f". Each element is skipped on
 * writing while it is zero, unless the format asks for defaults.
 */
@t03
public final class TicketKeyStore$StoredFreeState$$serializer implements lh4 {
    public static final int $stable = 0;

    public static final TicketKeyStore$StoredFreeState$$serializer INSTANCE;
    private static final at9 descriptor;

    static {
        TicketKeyStore$StoredFreeState$$serializer serializer = new TicketKeyStore$StoredFreeState$$serializer();
        INSTANCE = serializer;
        zb8 descriptorFactory = new zb8(
            "app.valtalio.knit.data.settings.TicketKeyStore.StoredFreeState",
            serializer,
            3
        );
        // The index order nb, u, f must match the case labels in deserialize and the indices
        // passed to W and V in serialize.
        descriptorFactory.l("nb", true);
        descriptorFactory.l("u", true);
        descriptorFactory.l("f", true);
        descriptor = descriptorFactory;
    }

    private TicketKeyStore$StoredFreeState$$serializer() {
    }

    @Override
    public final pj5[] childSerializers() {
        return new pj5[]{
            r96.a,
            yb5.a,
            yb5.a,
        };
    }

    @Override
    public pj5[] typeParametersSerializers() {
        return ec3.l;
    }

    @Override
    public final at9 getDescriptor() {
        return descriptor;
    }

    @Override
    public final StoredFreeState deserialize(xt2 decoder) {
        long nb;
        int u;
        int f;
        int bitMask;
        at9 serialDesc = descriptor;
        ic2 input = decoder.b(serialDesc);
        boolean keepGoing = true;
        nb = 0L;
        u = 0;
        f = 0;
        // one bit per element that was read
        bitMask = 0;
        while (keepGoing) {
            int index = input.h(serialDesc);
            switch (index) {
                case -1 -> keepGoing = false;
                case 0 -> {
                    nb = input.C(serialDesc, 0);
                    bitMask |= (int) 1;
                }
                case 1 -> {
                    u = input.s(serialDesc, 1);
                    bitMask |= (int) 2;
                }
                case 2 -> {
                    f = input.s(serialDesc, 2);
                    bitMask |= (int) 4;
                }
                default -> {
                    ij3.g(index);
                    return null;
                }
            }
        }
        input.a(serialDesc);
        // The constructor takes (mask, u, f, nb), which differs from the element order, so "nb"
        // comes last here although it is element 0. Reading only "u" gives a mask of 2, and
        // reading all three gives 7.
        return new StoredFreeState(bitMask, u, f, nb);
    }

    @Override
    public void serialize(ep3 encoder, Object value) {
        serialize(encoder, (StoredFreeState) value);
    }

    public final void serialize(ep3 encoder, StoredFreeState value) {
        int f = value.f;
        int u = value.u;
        long nb = value.nb;
        at9 serialDesc = descriptor;
        jc2 output = encoder.b(serialDesc);
        // default values are written only when the format asks for them
        if (output.d(serialDesc) || nb != 0L) {
            ((je5) output).W(serialDesc, 0, nb);
        }
        // V takes the index first and the descriptor last, the reverse of W.
        if (output.d(serialDesc) || u != 0) {
            ((je5) output).V(1, u, serialDesc);
        }
        if (output.d(serialDesc) || f != 0) {
            ((je5) output).V(2, f, serialDesc);
        }
        output.a(serialDesc);
    }
}
