/*
 * Continuation frame for MessageSender2.pruneSession. holder and name keep locals across a
 * suspension, and resuming stores the result, sets the top flag bit and calls pruneSession again
 * with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ObjectContinuation extends Continuation2 {
    public Object result;
    public int resultFlags;
    public final MessageSender2 owner;
    public MeasurableNode holder;
    public String name;

    public ObjectContinuation(MessageSender2 ratchet, Continuation continuation) {
        super(continuation);
        this.owner = ratchet;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= 0x80000000;
        return this.owner.pruneSession(null,
                this);
    }
}
