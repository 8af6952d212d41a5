/*
 * Per-slot storage for a parallel operation: values and wrappers each get size slots, alongside a
 * shared count and coroutine context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ParallelState {
    public int count;
    public final CoroutineContext context;
    public final Object[] values;
    public final Wrapper2[] wrappers;

    public ParallelState(int size, CoroutineContext context) {
        this.context = context;
        this.values = new Object[size];
        this.wrappers = new Wrapper2[size];
    }
}
