/*
 * Function object whose a returns SystemClock.elapsedRealtime() boxed as a Long; the shared
 * INSTANCE passes that method's name and JVM signature to hf4.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtimeFunction6 extends hf4 implements fe4 {
    public static final ElapsedRealtimeFunction6 INSTANCE = new ElapsedRealtimeFunction6(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

    public ElapsedRealtimeFunction6(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object a() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }
}
