/*
 * Resumes GroupMessenger.collectIds after a suspension, keeping its set, count and label between
 * calls.
 */
package unnamed;

import java.util.HashSet;
import kotlin.coroutines.Continuation;

public final class SetCollectorContinuation extends ContinuationBase {
    public HashSet ids;
    public int count;
    public Object result;
    public int label;
    public final GroupMessenger groupMessenger;

    public SetCollectorContinuation(GroupMessenger groupMessenger, Continuation continuation) {
        super(continuation);
        this.groupMessenger = groupMessenger;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of label marks a resumption, so collectIds continues from the saved
        // state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.groupMessenger.collectIds(null, 0, false, this);
    }
}
