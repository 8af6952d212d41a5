/*
 * Job subclass with a public mutable dirty flag, plus a shared static ContextKey built from a byte
 * code.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class DirtyTracking extends Job {
    public static final ContextKey DEFAULT_FACTORY = new ContextKey((byte) 29);
    public boolean dirty;

    public DirtyTracking(CoroutineContext.Key type) {
        super(type);
    }
}
