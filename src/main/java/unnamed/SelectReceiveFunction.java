/*
 * Function reference to bx0.processResultSelectReceive: e takes the channel and the result and
 * returns the result unchanged. When the result is the dx0.l marker, it throws the channel's q()
 * throwable instead.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class SelectReceiveFunction extends hf4 implements xe4 {
    public static final SelectReceiveFunction INSTANCE = new SelectReceiveFunction(3, bx0.class, "processResultSelectReceive", "processResultSelectReceive(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    public SelectReceiveFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        bx0 channel = (bx0) obj;
        AtomicLongFieldUpdater atomicLongFieldUpdater = bx0.Z;
        channel.getClass();
        if (obj3 == dx0.l) {
            // sneakyThrow lets the throwable from q() escape unchecked; the outer throw is never
            // reached because sneakyThrow throws first.
            throw SelectReceiveFunction.<RuntimeException>sneakyThrow(channel.q());
        }
        return obj3;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
