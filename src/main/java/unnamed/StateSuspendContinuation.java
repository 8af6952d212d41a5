/*
 * Holds the suspended state of GroupResolver.resolveGroup; each resume re-enters resolveGroup with
 * this object as the only non-null argument.
 */
package unnamed;

import java.util.Set;

public final class StateSuspendContinuation extends ContinuationBase {
    public String key;
    public String stringResult;
    public Object firstValue;
    public Object secondValue;
    public String stringState;
    public Set firstSet;
    public Set secondSet;
    public boolean flag;
    public Object input;
    public int resumeLabel;
    public final GroupResolver owner;

    public StateSuspendContinuation(GroupResolver groupResolver, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = groupResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Sets the sign bit, so resumeLabel is negative on each re-entry while its lower bits stay
        // intact.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.resolveGroup(null, null, this);
    }
}
