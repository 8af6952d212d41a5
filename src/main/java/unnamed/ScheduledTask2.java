/*
 * A timed task that, when run, passes its TaskOwner handle to the target continuation's F. The
 * expiry is handed to BaseTask.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public final class ScheduledTask2 extends BaseTask {
    public final TaskOwner handle;
    public final CancellableContinuation target;

    public ScheduledTask2(TaskOwner handle, long expiry, CancellableContinuation target) {
        super(expiry);
        this.handle = handle;
        this.target = target;
    }

    @Override
    public final void run() {
        target.F(handle);
    }

    @Override
    public final String toString() {
        // Appends the continuation's text to the base task's text.
        return super.toString() + target;
    }
}
