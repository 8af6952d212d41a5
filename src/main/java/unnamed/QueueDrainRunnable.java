/*
 * Drains a TaskQueue's pending tasks on the running thread, then runs one final task. Each poll
 * happens under the queue lock but the tasks run outside it, so other threads can enqueue
 * meanwhile and this loop picks up those additions.
 */
package unnamed;

public final class QueueDrainRunnable implements Runnable {
    public final TaskQueue queue;
    public final boolean skipIfBusy;
    public final QueueTask lastTask;

    public QueueDrainRunnable(TaskQueue taskQueue, boolean onlyIfUnbusy, QueueTask queueTask) {
        this.queue = taskQueue;
        this.skipIfBusy = onlyIfUnbusy;
        this.lastTask = queueTask;
    }

    @Override
    public final void run() {
        final TaskQueue taskQueue = this.queue;
        final boolean skipIfBusy = this.skipIfBusy;
        final QueueTask queueTask = this.lastTask;
        try {
            synchronized (taskQueue.lock) {
                // With skipIfBusy set, a busy queue makes the run return at once, and lastTask is
                // not run either.
                if (taskQueue.busy && skipIfBusy) {
                    return;
                }
            }

            while (true) {
                QueueTask pendingTask;
                synchronized (taskQueue.lock) {
                    pendingTask = (QueueTask) taskQueue.pending.poll();
                }

                if (pendingTask == null) {
                    queueTask.run();
                    return;
                }
                pendingTask.run();
            }

        } catch (Exception error) {
            // An exception from any task ends the drain at that point; the remaining pending tasks
            // and lastTask are not run in this pass.
            taskQueue.reportError(error);
        }
    }
}
