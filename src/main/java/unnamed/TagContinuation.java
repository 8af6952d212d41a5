/*
 * Continuation object for LoraBridge.offerGossip that holds its tag, last result and label between
 * suspensions. On resumption it stores the result, sets the sign bit of label and calls
 * offerGossip again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TagContinuation extends ContinuationBase {
    public String tag;
    public Object result;
    public int label;
    public final LoraBridge owner;

    public TagContinuation(LoraBridge loraBridge, final Continuation continuationBase) {
        this.owner = loraBridge;
        super(continuationBase);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit lets offerGossip tell a resumption with this object apart from a
        // fresh call, in the usual Kotlin coroutine pattern.
        this.label |= Integer.MIN_VALUE;
        return this.owner.offerGossip(this);
    }
}
