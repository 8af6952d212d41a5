/*
 * Shared zero-argument function that returns SystemClock.elapsedRealtime(), the milliseconds since
 * boot including sleep, as a boxed Long; the constructor arguments describe that method to the
 * function reference base.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtimeClock extends FunctionReference implements fe4 {
    public static final ElapsedRealtimeClock INSTANCE = new ElapsedRealtimeClock(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

    public ElapsedRealtimeClock(int arity, Class cls, String str, String types, int flags) {
        super(arity, cls, str, types, flags);
    }

    @Override // unnamed.Clock
    public final Object invoke() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }
}
