package app.valtalio.knit.data.settings;

import java.util.List;

import unnamed.StoredState;
import unnamed.at9;
import unnamed.ec3;
import unnamed.ep3;
import unnamed.ic2;
import unnamed.iia;
import unnamed.ij3;
import unnamed.jc2;
import unnamed.je5;
import unnamed.jr5;
import unnamed.l2a;
import unnamed.lh4;
import unnamed.pj5;
import unnamed.r96;
import unnamed.t03;
import unnamed.to3;
import unnamed.ut0;
import unnamed.xt2;
import unnamed.yb5;
import unnamed.zb8;

/**
 * Serializer for StoredState with seven elements. Each is omitted on writing while at its starting
 * value, unless the format asks for defaults, which is why every flag below is true.
 */
@t03
public final class TicketKeyStore$StoredState$$serializer implements lh4 {
    public static final int $stable = 0;

    public static final TicketKeyStore$StoredState$$serializer INSTANCE;
    private static final at9 descriptor;

    static {
        TicketKeyStore$StoredState$$serializer serializer = new TicketKeyStore$StoredState$$serializer();
        INSTANCE = serializer;
        zb8 descriptorFactory = new zb8(
            "app.valtalio.knit.data.settings.TicketKeyStore.StoredState",
            serializer,
            7
        );
        descriptorFactory.l("a", true);
        descriptorFactory.l("e", true);
        descriptorFactory.l("nb", true);
        descriptorFactory.l("f", true);
        descriptorFactory.l("m", true);
        descriptorFactory.l("pu", true);
        descriptorFactory.l("pb", true);
        descriptor = descriptorFactory;
    }

    private TicketKeyStore$StoredState$$serializer() {
    }

    @Override
    public final pj5[] childSerializers() {
        // The serializer for index 6 comes from StoredState.$childSerializers. deserialize and
        // serialize look up the same entry, so all three places must change together.
        jr5[] childSerializerLazies = StoredState.$childSerializers;
        pj5[] serializers = new pj5[7];
        // "a", "e" and "m" (indices 0, 1 and 4) are wrapped with l2a.y because they may be null.
        // "nb" at index 2 uses the same r96.a unwrapped, as a plain long.
        serializers[0] = l2a.y(iia.a);
        r96 longSerializer = r96.a;
        serializers[1] = l2a.y(longSerializer);
        serializers[2] = longSerializer;
        serializers[3] = yb5.a;
        serializers[4] = l2a.y(longSerializer);
        serializers[5] = ut0.a;
        serializers[6] = (pj5) childSerializerLazies[6].getValue();
        return serializers;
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
    public final StoredState deserialize(xt2 decoder) {
        List pb;
        String a;
        Long e;
        int f;
        boolean pu;
        Long m;
        long nb;
        int i;
        at9 serialDesc = descriptor;
        ic2 input = decoder.b(serialDesc);
        jr5[] childSerializerLazies = StoredState.$childSerializers;
        boolean keepGoing = true;
        // These starting values stand in for absent elements: null for a, e, m and pb, 0 for nb
        // and f, and false for pu.
        a = null;
        // one bit per element that was read
        i = 0;
        e = null;
        nb = 0L;
        f = 0;
        m = null;
        pu = false;
        pb = null;
        while (keepGoing) {
            int index = input.h(serialDesc);
            switch (index) {
                case -1 -> keepGoing = false;
                case 0 -> {
                    a = (String) input.x(
                        serialDesc,
                        0,
                        iia.a,
                        a
                    );
                    i |= (int) 1;
                }
                case 1 -> {
                    e = (Long) input.x(serialDesc, 1, r96.a, e);
                    i |= (int) 2;
                }
                case 2 -> {
                    nb = input.C(serialDesc, 2);
                    i |= (int) 4;
                }
                case 3 -> {
                    f = input.s(serialDesc, 3);
                    i |= (int) 8;
                }
                case 4 -> {
                    m = (Long) input.x(serialDesc, 4, r96.a, m);
                    i |= (int) 16;
                }
                case 5 -> {
                    pu = input.y(serialDesc, 5);
                    i |= (int) 32;
                }
                case 6 -> {
                    // Unlike the nullable elements, pb is read with input.r, which is passed the
                    // serializer from the lazy entry and the previously read pb.
                    pb = (List) input.r(serialDesc, 6, (pj5) childSerializerLazies[6].getValue(), pb);
                    i |= (int) 64;
                }
                default -> {
                    ij3.g(index);
                    return null;
                }
            }
        }
        input.a(serialDesc);
        // Bit values run from 1 to 64 by index. Reading all seven elements gives 127, and reading
        // only "nb" and "pb" gives 4 | 64 = 68.
        return new StoredState(i, a, e, nb, f, m, pu, pb);
    }

    @Override
    public void serialize(ep3 encoder, Object value) {
        serialize(encoder, (StoredState) value);
    }

    public final void serialize(ep3 encoder, StoredState value) {
        List pb = value.pb;
        boolean pu = value.pu;
        Long m = value.m;
        int f = value.f;
        long nb = value.nb;
        Long e = value.e;
        String a = value.a;
        at9 serialDesc = descriptor;
        jc2 output = encoder.b(serialDesc);
        jr5[] childSerializerLazies = StoredState.$childSerializers;
        // default values are written only when the format asks for them
        if (output.d(serialDesc) || a != null) {
            output.o(serialDesc, 0, iia.a, a);
        }
        if (output.d(serialDesc) || e != null) {
            output.o(serialDesc, 1, r96.a, e);
        }
        if (output.d(serialDesc) || nb != 0L) {
            ((je5) output).W(serialDesc, 2, nb);
        }
        if (output.d(serialDesc) || f != 0) {
            ((je5) output).V(3, f, serialDesc);
        }
        if (output.d(serialDesc) || m != null) {
            output.o(serialDesc, 4, r96.a, m);
        }
        if (output.d(serialDesc) || pu) {
            ((je5) output).S(serialDesc, 5, pu);
        }
        // pb is skipped only when je5.A(pb, to3.s) holds, not on a null test as used for a, e and
        // m.
        if (output.d(serialDesc) || !je5.A(pb, to3.s)) {
            pj5 listSerializer = (pj5) childSerializerLazies[6].getValue();
            ((je5) output).Y(serialDesc, 6, listSerializer, pb);
        }
        output.a(serialDesc);
    }
}
