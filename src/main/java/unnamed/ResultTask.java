/*
 * Task that collects one source task's response and hands it to a completion queue if that queue
 * still tracks the source.
 */
package unnamed;

public final class ResultTask extends TaskBase {
    public final CancelableTask source;
    public final TaskCompletionQueue target;

    public ResultTask(String str, CancelableTask cancelableTask, TaskCompletionQueue completionQueue) {
        super(str, true);
        this.source = cancelableTask;
        this.target = completionQueue;
    }

    @Override // unnamed.TaskBase
    public final long call() {
        try {
            RubyBytecodeReference rubyBytecodeReference;
            CancelableTask cancelableTask = this.source;
            try {
                rubyBytecodeReference = cancelableTask.getResponse();
            } catch (Throwable th) {
                // A failure becomes a RubyBytecodeReference carrying the task, the throwable and
                // code 2, so errors reach the queue as results.
                rubyBytecodeReference = new RubyBytecodeReference(cancelableTask, th, 2);
            }
            TaskCompletionQueue completionQueue = this.target;
            // Results for tasks no longer in tasks are dropped; call returns -1 whether or not it
            // delivers.
            if (completionQueue.tasks.contains(cancelableTask)) {
                completionQueue.completed.put(rubyBytecodeReference);
                return -1;
            }
            return -1;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
