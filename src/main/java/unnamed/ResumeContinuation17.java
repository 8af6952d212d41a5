/*
 * Keeps LoraProvisioner.provision's result across suspensions; on resume it stores the value, sets
 * label's sign bit to mark a resumed frame, and re-enters provision.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation17 extends ContinuationBase {
    public Object result;
    public int label;
    public final LoraProvisioner outer;

    public ResumeContinuation17(LoraProvisioner outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.outer.provision(null, null, this);
    }
}
