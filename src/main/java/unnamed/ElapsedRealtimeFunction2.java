/*
 * Function reference to SystemClock.elapsedRealtime. now() returns the milliseconds since boot,
 * including deep sleep, boxed as a Long.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtimeFunction2 extends FunctionReference implements fe4 {
    public static final ElapsedRealtimeFunction2 INSTANCE = new ElapsedRealtimeFunction2(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

    public ElapsedRealtimeFunction2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // unnamed.Clock
    public final Object now() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }
}
