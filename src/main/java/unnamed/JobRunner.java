/*
 * A background task whose execute waits for the job to complete and then throws
 * AlreadyStartedException with the byte 6, so it never returns normally. Anything thrown,
 * including by the wait, leaves unchecked through rethrow.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class JobRunner extends BackgroundTask {
    public final Job job;

    public JobRunner(Job job) {
        this.job = job;
    }

    @Override
    public final void execute() {
        try {
            this.job.awaitCompletion();
            throw new AlreadyStartedException((byte) 6);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
