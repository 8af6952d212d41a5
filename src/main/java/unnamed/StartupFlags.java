/*
 * AtomicBoolean lets any thread read and set the shared flag without extra locking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Process-wide flag, initially false.
 */
public abstract class StartupFlags {

    public static final AtomicBoolean started = new AtomicBoolean(false);
}
