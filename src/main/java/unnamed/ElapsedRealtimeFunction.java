/*
 * Callable reference to SystemClock.elapsedRealtime, shared through the ELAPSED_REALTIME
 * singleton.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtimeFunction extends FunctionReference implements Clock2 {
    public static final ElapsedRealtimeFunction ELAPSED_REALTIME = new ElapsedRealtimeFunction(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

    @Override // unnamed.Clock2
    public final Object invoke() {
        // Boxes the milliseconds since boot on each call, so every invoke reads the clock afresh.
        return Long.valueOf(SystemClock.elapsedRealtime());
    }

    public ElapsedRealtimeFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
