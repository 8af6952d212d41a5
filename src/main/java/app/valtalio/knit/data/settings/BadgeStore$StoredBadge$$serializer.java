package app.valtalio.knit.data.settings;

import unnamed.StoredBadge;
import unnamed.at9;
import unnamed.ec3;
import unnamed.ep3;
import unnamed.ic2;
import unnamed.iia;
import unnamed.ij3;
import unnamed.jc2;
import unnamed.je5;
import unnamed.lh4;
import unnamed.pj5;
import unnamed.t03;
import unnamed.xt2;
import unnamed.zb8;

/**
 * Singleton serializer for StoredBadge with two string elements, "w" at index 0 and "r" at index
 * 1. serialize writes both every time, even when they hold their default values.
 */
@t03
public final class BadgeStore$StoredBadge$$serializer implements lh4 {
    public static final int $stable = 0;

    public static final BadgeStore$StoredBadge$$serializer INSTANCE;
    private static final at9 descriptor;

    static {
        BadgeStore$StoredBadge$$serializer serializer = new BadgeStore$StoredBadge$$serializer();
        INSTANCE = serializer;
        zb8 descriptorFactory = new zb8(
            "app.valtalio.knit.data.settings.BadgeStore.StoredBadge",
            serializer,
            2
        );
        // The order of these names fixes the element indices. They must match the case labels in
        // deserialize and the indices passed in serialize. The false flag goes with elements that
        // serialize always writes.
        descriptorFactory.l("w", false);
        descriptorFactory.l("r", false);
        descriptor = descriptorFactory;
    }

    private BadgeStore$StoredBadge$$serializer() {
    }

    @Override
    public final pj5[] childSerializers() {
        return new pj5[]{iia.a, iia.a};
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
    public final StoredBadge deserialize(xt2 decoder) {
        String w;
        int bitMask;
        String r;
        at9 serialDesc = descriptor;
        ic2 input = decoder.b(serialDesc);
        boolean keepGoing = true;
        w = null;
        // one bit per element that was read
        bitMask = 0;
        r = null;
        while (keepGoing) {
            int index = input.h(serialDesc);
            switch (index) {
                case -1 -> keepGoing = false;
                case 0 -> {
                    w = input.m(serialDesc, 0);
                    bitMask |= (int) 1;
                }
                case 1 -> {
                    r = input.m(serialDesc, 1);
                    bitMask |= (int) 2;
                }
                default -> {
                    ij3.g(index);
                    return null;
                }
            }
        }
        input.a(serialDesc);
        // The mask is 3 when both elements were read and 2 when only "r" was read. StoredBadge
        // receives it as its first argument.
        return new StoredBadge(bitMask, w, r);
    }

    @Override
    public void serialize(ep3 encoder, Object value) {
        serialize(encoder, (StoredBadge) value);
    }

    public final void serialize(ep3 encoder, StoredBadge value) {
        at9 serialDesc = descriptor;
        jc2 output = encoder.b(serialDesc);
        je5 elementOutput = (je5) output;
        elementOutput.Z(serialDesc, 0, value.w);
        elementOutput.Z(serialDesc, 1, value.r);
        output.a(serialDesc);
    }
}
