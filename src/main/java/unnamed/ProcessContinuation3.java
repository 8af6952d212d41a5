/*
 * Continuation for ProcessRunner.run: on resumption it records the value in result, sets the sign
 * bit of label and re-enters run with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ProcessContinuation3 extends ek2 {
    public final ProcessRunner owner;
    public int label;
    public Object result;

    public ProcessContinuation3(ProcessRunner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
