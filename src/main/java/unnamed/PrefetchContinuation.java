/*
 * Holds the suspension state of MessageStore.prefetch. On resume, t stores the delivered value,
 * sets the top bit of label, and calls prefetch again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PrefetchContinuation extends ek2 {
    public int label;
    public final MessageStore service;
    public Object value;

    public PrefetchContinuation(MessageStore messageStore, Continuation continuation) {
        super(continuation);
        this.service = messageStore;
    }

    @Override
    public final Object t(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.prefetch(null, this);
    }
}
