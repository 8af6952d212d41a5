package unnamed;

/**
 * Runnable that drains a TaskQueue on one thread. It runs the current task, logs any throwable
 * that task raises, then polls for the next task until the queue is empty. After 16 tasks it tries
 * to hand itself back to the executor so others get a turn. If anything outside a task throws, it
 * decrements the queue's running count under the lock and then rethrows.
 */
public final class TaskDrainer implements Runnable {
    public final TaskQueue queue;
    public Runnable current;

    public TaskDrainer(TaskQueue queue, Runnable first) {
        this.queue = queue;
        this.current = first;
    }

    @Override
    public final void run() {
        TaskQueue taskQueue;
        try {
            int batchCount = 0;
            while (true) {
                try {
                    current.run();
                } catch (Throwable e) {
                    // Logging and going on keeps one failing task from stopping the rest of the
                    // drain.
                    EffectUtils.logError(Logs.TAG, e);
                }

                Runnable next = queue.poll();

                if (next == null) {
                    return;
                }

                current = next;
                batchCount++;

                // After 16 tasks, hand the rest back to the executor if it takes it
                if (batchCount >= 16) {
                    TaskQueue q = queue;
                    if (ContextRunner.tryEnter(q.executor, q)) {
                        TaskQueue q2 = queue;
                        ContextRunner.schedule(q2.executor, q2, this);
                        return;
                    }
                }
            }
        } catch (Throwable e) {
            // This point is reached only by a throwable from poll, logging or scheduling; task
            // errors are caught above. The count is lowered so the queue no longer counts this
            // drainer as running.
            taskQueue = queue;
            synchronized (taskQueue.lock) {
                TaskQueue.runningCount.decrementAndGet(taskQueue);
            }
            throw e;
        }
    }
}
