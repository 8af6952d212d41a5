/*
 * Function reference to SystemClock.elapsedRealtime, shared through one static instance; each
 * invoke returns the current milliseconds since boot, boxed as a Long.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtimeFunction3 extends FunctionReference implements fe4 {
    public static final ElapsedRealtimeFunction3 ELAPSED_REALTIME;

    public ElapsedRealtimeFunction3(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return SystemClock.elapsedRealtime();
    }

    static {
        // Arity 0 and the JVM signature "()J" describe a method that takes no arguments and
        // returns a long.
        ElapsedRealtimeFunction3 instance = new ElapsedRealtimeFunction3(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

        ELAPSED_REALTIME = instance;
    }
}
