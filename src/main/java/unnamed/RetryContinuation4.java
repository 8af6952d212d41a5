/*
 * Continuation for LinkDemandManager.demandLinks: invokeSuspend stores the resumed value in
 * result, sets label's sign bit and re-enters demandLinks(this). sequence is a long slot this
 * class never touches.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RetryContinuation4 extends Continuation2 {
    public final LinkDemandManager owner;
    public long sequence;
    public Object result;
    public int label;

    public RetryContinuation4(LinkDemandManager complexForLiteTest, Continuation continuationImpl) {
        super(continuationImpl);
        this.owner = complexForLiteTest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.demandLinks(this);
    }
}
