/*
 * Runnable that either hands work to the shared scheduler or runs it. Mode 0 submits a mode-1 copy
 * for the same Worker, and mode 1 or any other value calls process() on the worker.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorTask implements Runnable {
    public final byte mode;
    public final Worker target;

    public ExecutorTask(Worker target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        switch (mode) {
            case 0: {
                // Hands the work over to the shared scheduler as a mode-1 task.
                ScheduledExecutorService service = ExecutorProvider.scheduler();
                Runnable runnable = new ExecutorTask(target, (byte) 1);
                // The scheduler must be a TaskExecutor, otherwise this cast throws
                // ClassCastException.
                TaskExecutor executor = (TaskExecutor) service;
                executor.execute(runnable);
                return;
            }
            case 1:
            default:
                // closed is read when the task actually runs, so a worker closed after submission
                // is skipped.
                if (!target.closed) {
                    target.process();
                }

        }
    }
}
