package app.valtalio.knit.data.settings;

import unnamed.ConfigPayload;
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
 * The serial name is BadgeStore.StoredState, but the value built and written is a ConfigPayload
 * holding a long "nb" and an int "f".
 */
@t03
public final class BadgeStore$StoredState$$serializer implements lh4 {
    public static final int $stable = 0;

    public static final BadgeStore$StoredState$$serializer INSTANCE;
    private static final at9 descriptor;

    static {
        BadgeStore$StoredState$$serializer serializer = new BadgeStore$StoredState$$serializer();
        INSTANCE = serializer;
        zb8 descriptorFactory = new zb8(
            "app.valtalio.knit.data.settings.BadgeStore.StoredState",
            serializer,
            2
        );
        // Both flags are true because serialize may leave either element out. When an element is
        // absent on reading, it keeps 0 and its bit stays clear.
        descriptorFactory.l("nb", true);
        descriptorFactory.l("f", true);
        descriptor = descriptorFactory;
    }

    private BadgeStore$StoredState$$serializer() {
    }

    @Override
    public final pj5[] childSerializers() {
        return new pj5[]{r96.a, yb5.a};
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
    public final ConfigPayload deserialize(xt2 decoder) {
        int f;
        long nb;
        int bitMask;
        at9 serialDesc = descriptor;
        ic2 input = decoder.b(serialDesc);
        boolean keepGoing = true;
        nb = 0L;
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
                    f = input.s(serialDesc, 1);
                    bitMask |= (int) 2;
                }
                default -> {
                    ij3.g(index);
                    return null;
                }
            }
        }
        input.a(serialDesc);
        // The mask is the second constructor argument here, not the first. For example, a record
        // holding only "f" gives (0, 2, f).
        return new ConfigPayload(nb, bitMask, f);
    }

    @Override
    public void serialize(ep3 encoder, Object value) {
        serialize(encoder, (ConfigPayload) value);
    }

    public final void serialize(ep3 encoder, ConfigPayload value) {
        int f = value.f;
        long nb = value.nb;
        at9 serialDesc = descriptor;
        jc2 output = encoder.b(serialDesc);
        // default values are written only when the format asks for them
        if (output.d(serialDesc) || nb != 0L) {
            ((je5) output).W(serialDesc, 0, nb);
        }
        if (output.d(serialDesc) || f != 0) {
            ((je5) output).V(1, f, serialDesc);
        }
        output.a(serialDesc);
    }
}
