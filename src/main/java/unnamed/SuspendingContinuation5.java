/*
 * Resumes SpoolPreferenceFlow.process: stores the resumed value, sets the sign bit of label, and
 * calls process again passing itself.
 */
package unnamed;

public final class SuspendingContinuation5 extends ContinuationBase {
    public Object result;
    public int label;
    public final SpoolPreferenceFlow owner;

    public SuspendingContinuation5(SpoolPreferenceFlow spoolPreferenceFlow, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = spoolPreferenceFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
