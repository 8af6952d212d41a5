package app.valtalio.knit.data.settings;

import unnamed.StoredKey;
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
 * Serializer for StoredKey with two string elements, "i" and "k". serialize always writes both, in
 * index order.
 */
@t03
public final class TicketKeyStore$StoredKey$$serializer implements lh4 {
    public static final int $stable = 0;

    public static final TicketKeyStore$StoredKey$$serializer INSTANCE;
    private static final at9 descriptor;

    static {
        TicketKeyStore$StoredKey$$serializer serializer = new TicketKeyStore$StoredKey$$serializer();
        INSTANCE = serializer;
        zb8 descriptorFactory = new zb8(
            "app.valtalio.knit.data.settings.TicketKeyStore.StoredKey",
            serializer,
            2
        );
        // The false flags go with serialize writing both elements unconditionally. Indices 0 and 1
        // must stay in step with the case labels in deserialize.
        descriptorFactory.l("i", false);
        descriptorFactory.l("k", false);
        descriptor = descriptorFactory;
    }

    private TicketKeyStore$StoredKey$$serializer() {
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
    public final StoredKey deserialize(xt2 decoder) {
        String i;
        int bitMask;
        String k;
        at9 serialDesc = descriptor;
        ic2 input = decoder.b(serialDesc);
        boolean keepGoing = true;
        i = null;
        // one bit per element that was read
        bitMask = 0;
        k = null;
        while (keepGoing) {
            int index = input.h(serialDesc);
            switch (index) {
                case -1 -> keepGoing = false;
                case 0 -> {
                    i = input.m(serialDesc, 0);
                    bitMask |= (int) 1;
                }
                case 1 -> {
                    k = input.m(serialDesc, 1);
                    bitMask |= (int) 2;
                }
                default -> {
                    ij3.g(index);
                    return null;
                }
            }
        }
        input.a(serialDesc);
        // The mask is 3 when both elements were read. A record lacking "k" gives 1 and leaves k
        // null.
        return new StoredKey(bitMask, i, k);
    }

    @Override
    public void serialize(ep3 encoder, Object value) {
        serialize(encoder, (StoredKey) value);
    }

    public final void serialize(ep3 encoder, StoredKey value) {
        at9 serialDesc = descriptor;
        jc2 output = encoder.b(serialDesc);
        je5 elementOutput = (je5) output;
        elementOutput.Z(serialDesc, 0, value.i);
        elementOutput.Z(serialDesc, 1, value.k);
        output.a(serialDesc);
    }
}
