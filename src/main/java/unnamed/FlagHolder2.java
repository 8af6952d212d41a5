/*
 * Two process-wide flags, both starting false, that any thread can test and flip atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FlagHolder2 {
    public static final AtomicBoolean isInitialized = new AtomicBoolean(false);
    public static final AtomicBoolean isRunning = new AtomicBoolean(false);
}
