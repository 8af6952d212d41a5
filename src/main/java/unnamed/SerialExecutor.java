/*
 * Runs submitted tasks one at a time through a delegate executor. A shared runner drains the
 * queue, and the state field records whether that runner is idle (1), being handed over (2),
 * queued (3) or running (4), all under the queue lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SerialExecutor implements Executor {
    public final Executor delegate;
    public final ArrayDeque queue = new ArrayDeque();
    public final ExecutorTask runner = new ExecutorTask(this, (byte) 5);
    public int state = 1;
    public long sequence = 0;

    public SerialExecutor(Executor executor) {
        executor.getClass();
        this.delegate = executor;
    }

    // Queues the task and hands the runner to the delegate unless it is already queued or running.
    @Override
    public final void execute(Runnable runnable) {
        // While the state is 3 or 4 the raw runnable is only queued, because the runner already in
        // place will reach it; otherwise it is wrapped and the state becomes 2.
        runnable.getClass();
        long oldSequence;
        ExecutorTask task;
        synchronized (this.queue) {
            int i = this.state;
            if (i == 4 || i == 3) {
                this.queue.add(runnable);
                return;
            }
            oldSequence = this.sequence;
            task = new ExecutorTask(runnable, (byte) 4);
            this.queue.add(task);
            this.state = 2;
        }
        try {
            // The delegate is called outside the lock, so a slow or failing submit does not block
            // other callers from queueing.
            this.delegate.execute(this.runner);
        } catch (RuntimeException | Error e) {
            ArrayDeque arrayDeque = this.queue;
            synchronized (arrayDeque) {
                int i2 = this.state;
                boolean removed;
                if (i2 != 1 && i2 != 2) {
                    removed = false;
                } else {
                    // The wrapped task is removed only while no runner has claimed the queue, that
                    // is, while the state is 1 or 2.
                    removed = this.queue.removeLastOccurrence(task);
                }
                // A rejection is swallowed only if the task could not be removed, which leaves it
                // to a runner that took it; any other error, or a rejection after removal, is
                // rethrown.
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
                return;
            }
        }
        if (this.state != 2) {
            return;
        }
        synchronized (this.queue) {
            // The state moves to 3 only if the sequence still matches the value read under the
            // first lock, so a change made in between leaves the state alone.
            if (this.sequence == oldSequence && this.state == 2) {
                this.state = 3;
            }
        }
    }
}
