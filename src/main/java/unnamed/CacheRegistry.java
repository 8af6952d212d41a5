/*
 * Holds one shared insertion-ordered map; clearEntries empties it under the class monitor, and
 * lock only waits until that same monitor is free, then releases it.
 */
package unnamed;

import android.os.SystemClock;

import java.util.LinkedHashMap;

public abstract class CacheRegistry {
    public static final LinkedHashMap entries;

    public static void lock() {
        synchronized (CacheRegistry.class) {
            synchronized (CacheRegistry.class) {
            }
        }
    }

    public static synchronized void clearEntries() {
        entries.clear();
        SystemClock.elapsedRealtime();
    }

    static {
        entries = new LinkedHashMap();
        SystemClock.elapsedRealtime();
    }
}
