/*
 * Continuation for LookupService.lookup. invokeSuspend saves the resumed value, sets label's sign
 * bit and re-enters lookup with a null argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeWithLookup extends ContinuationBase {
    public final LookupService owner;
    public Object result;
    public int label;

    public ResumeWithLookup(LookupService owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg0) {
        this.result = arg0;
        this.label |= Integer.MIN_VALUE;
        return owner.lookup(null, this);
    }
}
