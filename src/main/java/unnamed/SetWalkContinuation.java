/*
 * Holds a suspended call of `ConversationRepository.handle`: the iterator, set, counters and name
 * it keeps while suspended, plus the resume value. When resumed, it records the result, flags
 * itself as resumed and calls back into `handle` with itself as the continuation.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;
import kotlin.coroutines.Continuation;

public final class SetWalkContinuation extends ContinuationBase {
    public int count;
    public String name;
    public Iterator iterator;
    public Set items;
    public int size;
    public int state;
    public long total;
    public final ConversationRepository owner;
    public int index;
    public Object result;

    public SetWalkContinuation(ConversationRepository conversationRepository, Continuation continuationImpl) {
        super(continuationImpl);
        this.owner = conversationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this frame.
        this.state |= Integer.MIN_VALUE;
        // The other arguments are null and 0; the call passes this frame so `handle` can continue
        // from where it suspended.
        return this.owner.handle(null, 0L, null, this);
    }
}
