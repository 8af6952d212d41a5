/*
 * Suspension state for CrashMessageHandler.showResourceMessage. On resume, it stores the result,
 * sets the resumed flag in label and calls showResourceMessage again with 0 and itself.
 */
package unnamed;

public final class TaskContinuation3 extends ContinuationBase {
    public Object result;
    public int label;
    public final CrashMessageHandler channel;

    public TaskContinuation3(CrashMessageHandler channel, CoroutineContinuation completion) {
        super(completion);
        this.channel = channel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.channel.showResourceMessage(0, this);
    }
}
