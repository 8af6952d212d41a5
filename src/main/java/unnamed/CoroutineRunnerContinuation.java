/*
 * Suspension state for CoroutineRunner.createState, which stores the resumed value and the label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineRunnerContinuation extends ek2 {
    public Object result;
    public int label;
    public final CoroutineRunner source;

    public CoroutineRunnerContinuation(CoroutineRunner runner, Continuation continuation) {
        super(continuation);
        this.source = runner;
    }

    @Override
    public final Object t(Object data) {
        this.result = data;
        // The sign bit marks a resume, so createState can continue from the stored label instead
        // of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.source.createState(null, this);
    }
}
