/*
 * Continuation for ThrottledReporter.reportAfterDelay that keeps text and startTime across
 * suspension; on resume it saves the value, sets label's sign bit and re-enters with a zero delay
 * and a null argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation13 extends ContinuationBase {
    public String text;
    public long startTime;
    public Object value;
    public final ThrottledReporter reporter;
    public int label;

    public ResultContinuation13(ThrottledReporter reporter, Continuation continuation) {
        super(continuation);
        this.reporter = reporter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        this.label |= Integer.MIN_VALUE;
        return this.reporter.reportAfterDelay(0L, this, null);
    }
}
