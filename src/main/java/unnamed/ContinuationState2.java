/*
 * Resume state for TicketKeyStore.saveBlob. invokeSuspend stores the result and sets label's top
 * bit, the Kotlin coroutine marker for a resumed call. It then re-enters saveBlob with null
 * arguments and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationState2 extends ContinuationBase {

    public Object data;
    public int label;
    public final TicketKeyStore owner;

    public ContinuationState2(TicketKeyStore holder, Continuation b) {
        super(b);
        this.owner = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.data = result;
        this.label |= 0x80000000;
        return this.owner.saveBlob(null, null, this);
    }
}
