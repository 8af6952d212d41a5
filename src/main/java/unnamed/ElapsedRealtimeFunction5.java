/*
 * Function reference to SystemClock.elapsedRealtime kept as one shared instance; invoke takes no
 * arguments and returns the milliseconds since boot as a boxed Long.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtimeFunction5 extends FunctionReference implements fe4 {
    public static final ElapsedRealtimeFunction5 INSTANCE = new ElapsedRealtimeFunction5(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

    public ElapsedRealtimeFunction5(int arity, Class cls, String name, String signature, int flags) {
        super(arity, cls, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }
}
