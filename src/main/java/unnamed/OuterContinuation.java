/*
 * Holds the resume state of a suspended OuterTask.run call and re-enters run with itself when
 * resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for {@link OuterTask#run}.
 */
public final class OuterContinuation extends ContinuationBase {

    public final OuterTask owner;

    public Object result;

    public int resultBits;

    public OuterContinuation(OuterTask outerTask, Continuation continuationBase) {
        super(continuationBase);
        this.owner = outerTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of resultBits, keeping the lower bits, before run is re-entered.
        this.resultBits |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
