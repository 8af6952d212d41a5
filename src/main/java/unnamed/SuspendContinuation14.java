/*
 * Continuation that stores each resumed result and then re-enters body with itself.
 */
package unnamed;

public final class SuspendContinuation14 extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendBody body;

    public SuspendContinuation14(SuspendBody body, CoroutineContinuation completion) {
        super(completion);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // body reads label and result from this object, so both are set before the call.
        this.label |= -2147483648;
        return body.invoke(null, this);
    }
}
