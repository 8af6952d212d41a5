/*
 * Singleton function reference to SystemClock.elapsedRealtime; each invoke reads the clock afresh
 * and returns milliseconds since boot, including deep sleep, boxed as a Long.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtimeRef extends FunctionReference implements fe4 {
    public static final ElapsedRealtimeRef INSTANCE;

    static {
        INSTANCE = new ElapsedRealtimeRef(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }

    public ElapsedRealtimeRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
