/*
 * Function reference to SystemClock.elapsedRealtime, shared through INSTANCE. invoke takes no
 * arguments and returns the milliseconds since boot, deep sleep included, as a boxed Long.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtimeFunction7 extends FunctionReference implements fe4 {
    public static final ElapsedRealtimeFunction7 INSTANCE = new ElapsedRealtimeFunction7(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

    public ElapsedRealtimeFunction7(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }
}
