/*
 * Passes a throwable derived from k() to a CancellableTask when exceptional completion is
 * reported. When task.x() holds, it first settles a shared slot in the task's
 * SiteConfigurationHelper with compare-and-swap loops. It then calls task.A and, unless task.x()
 * now holds, task.n.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import sun.misc.Unsafe;

public final class ExceptionCompleter extends ErrorReporter {
    public final CancellableTask task;

    public ExceptionCompleter(CancellableTask task) {
        this.task = task;
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }

    @Override
    public final void completeExceptionally(Throwable th) {
        CompletableDeferred ph = k();
        CancellableTask task = this.task;
        Throwable thQ = task.q(ph);
        if (task.x()) {
            SiteConfigurationHelper helper = (SiteConfigurationHelper) task.Z;
            long offset = SiteConfigurationHelper.m0;
            outer:
            while (true) {
                // The slot holds the scheduler marker, a Throwable or another value; each case has
                // a CAS loop that rereads the slot when the swap fails.
                Object current = UnsafeHolder.a.getObjectVolatile(helper, offset);
                MarkerToken marker = ContextRunner.scheduler;
                if (StringUtils.A(current, marker)) {
                    Unsafe unsafe;
                    do {
                        unsafe = UnsafeHolder.a;
                        // If the slot holds the marker, thQ is stored and the method returns; if
                        // another thread changed the slot, the outer read restarts.
                        if (unsafe.compareAndSwapObject(helper, SiteConfigurationHelper.m0, marker, thQ)) {
                            return;
                        }
                    } while (unsafe.getObjectVolatile(helper, offset) == marker);
                    continue;
                }
                // A throwable already in the slot wins, so neither task.A nor task.n runs.
                if (current instanceof Throwable) {
                    return;
                }
                Unsafe unsafe2;
                do {
                    unsafe2 = UnsafeHolder.a;
                    // Any other value is cleared to null, then control falls through to task.A.
                    if (unsafe2.compareAndSwapObject(helper, SiteConfigurationHelper.m0, current, null)) {
                        break outer;
                    }
                } while (unsafe2.getObjectVolatile(helper, offset) == current);
            }
        }
        task.A(thQ);
        if (task.x()) {
            return;
        }
        task.n();
    }
}
