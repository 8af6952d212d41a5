/*
 * t keeps the resumed value in result, sets the sign bit of label, and then calls owner.load again
 * with a null first argument and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LoadContinuation2 extends ContinuationBase {
    public int label;
    public Object result;
    public final SpoolPreferenceFlow owner;

    public LoadContinuation2(SpoolPreferenceFlow spoolPreferenceFlow, Continuation continuation) {
        super(continuation);
        this.owner = spoolPreferenceFlow;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
