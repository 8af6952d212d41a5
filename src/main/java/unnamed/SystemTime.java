package unnamed;

import android.os.SystemClock;

/**
 * The monotonic clock the link throttles read: milliseconds since boot, so wall-clock changes
 * cannot skew their windows. CURRENT and INSTANCE are the one clock.
 */
public final class SystemTime {
    public static final SystemTime INSTANCE = new SystemTime();
    public static final SystemTime CURRENT = INSTANCE;

    public Long now() {
        return SystemClock.elapsedRealtime();
    }

    public Object invoke() {
        return now();
    }
}
