package unnamed;

import android.os.SystemClock;

/**
 * Shared reference to SystemClock.elapsedRealtime, in the form of CurrentTimeMillisRef beside it (SingletonFactory 7
 * names both beside the PeerLinkManager it builds). Each a() call reads the clock afresh and returns it boxed as a
 * Long. (A guess from the name: the monotonic clock next to the wall clock.)
 */
public final class ElapsedClock extends hf4 implements fe4 {
    public static final ElapsedClock INSTANCE = new ElapsedClock(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

    public ElapsedClock(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object a() {
        return SystemClock.elapsedRealtime();
    }
}
