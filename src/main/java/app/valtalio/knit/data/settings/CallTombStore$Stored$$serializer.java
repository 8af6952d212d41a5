package app.valtalio.knit.data.settings;

import unnamed.Stored;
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

/**
 * Serializer for Stored with a string "i", an int "p", a nullable Integer "r" and a long "t". Only
 * "r" can be left out on writing.
 */
@t03
public final class CallTombStore$Stored$$serializer implements lh4 {
    public static final int $stable = 0;

    public static final CallTombStore$Stored$$serializer INSTANCE;
    private static final at9 descriptor;

    static {
        CallTombStore$Stored$$serializer serializer = new CallTombStore$Stored$$serializer();
        INSTANCE = serializer;
        zb8 descriptorFactory = new zb8(
            "app.valtalio.knit.data.settings.CallTombStore.Stored",
            serializer,
            4
        );
        descriptorFactory.l("i", false);
        descriptorFactory.l("p", false);
        // "r" is the only element serialize may skip, so it is the only one flagged true.
        descriptorFactory.l("r", true);
        descriptorFactory.l("t", false);
        descriptor = descriptorFactory;
    }

    private CallTombStore$Stored$$serializer() {
    }

    @Override
    public final pj5[] childSerializers() {
        // Index 2 wraps yb5.a with l2a.y because "r" may be null. The same yb5.a is used when
        // reading and writing that element.
        return new pj5[]{
            iia.a,
            yb5.a,
            l2a.y(yb5.a),
            r96.a,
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
    public final Stored deserialize(xt2 decoder) {
        String i;
        int p;
        Integer r;
        long t;
        int bitMask;
        at9 serialDesc = descriptor;
        ic2 input = decoder.b(serialDesc);
        boolean keepGoing = true;
        i = null;
        p = 0;
        r = null;
        t = 0L;
        // one bit per element that was read
        bitMask = 0;
        while (keepGoing) {
            int index = input.h(serialDesc);
            switch (index) {
                case -1 -> keepGoing = false;
                case 0 -> {
                    i = input.m(serialDesc, 0);
                    bitMask |= (int) 1;
                }
                case 1 -> {
                    p = input.s(serialDesc, 1);
                    bitMask |= (int) 2;
                }
                case 2 -> {
                    // "r" is read through yb5.a rather than input.s because it may be null. When
                    // it is absent it stays null and bit 4 stays clear.
                    r = (Integer) input.x(
                        serialDesc,
                        2,
                        yb5.a,
                        r
                    );
                    bitMask |= (int) 4;
                }
                case 3 -> {
                    t = input.C(serialDesc, 3);
                    bitMask |= (int) 8;
                }
                default -> {
                    ij3.g(index);
                    return null;
                }
            }
        }
        input.a(serialDesc);
        // The mask is 15 when all four elements were read and 11 when "r" was missing.
        return new Stored(bitMask, i, p, r, t);
    }

    @Override
    public void serialize(ep3 encoder, Object value) {
        serialize(encoder, (Stored) value);
    }

    public final void serialize(ep3 encoder, Stored value) {
        at9 serialDesc = descriptor;
        jc2 output = encoder.b(serialDesc);
        String i = value.i;
        Integer r = value.r;
        je5 elementOutput = (je5) output;
        // "i", "p" and "t" are written unconditionally, even at default values.
        elementOutput.Z(serialDesc, 0, i);
        elementOutput.V(1, value.p, serialDesc);
        // the optional element is written only when set or when the format asks for defaults
        if (elementOutput.d(serialDesc) || r != null) {
            elementOutput.o(serialDesc, 2, yb5.a, r);
        }
        elementOutput.W(serialDesc, 3, value.t);
        output.a(serialDesc);
    }
}
