/*
 * Supplies the current SystemClock.elapsedRealtime() reading, boxed as a Long, through test. The
 * single INSTANCE passes the owning class, the method name and the JVM signature "()J" to the base
 * class.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtimeSource extends hf4 implements fe4 {
    public static final ElapsedRealtimeSource INSTANCE = new ElapsedRealtimeSource(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

    @Override
    public final Object test() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }

    public ElapsedRealtimeSource(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
