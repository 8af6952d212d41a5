/*
 * Holds the suspended state of BlobExchange.requestProof: key, iterator, source and name survive
 * across suspension points. invokeSuspend records the result, sets the top bit of stateBits and
 * re-enters requestProof with this continuation and null arguments.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class IteratorContinuation3 extends Continuation2 {
    public String key;
    public Object resultValue;
    public Iterator iterator;
    public ConversationSettings source;
    public String name;
    public int stateBits;
    public final BlobExchange owner;

    public IteratorContinuation3(BlobExchange params, Continuation c) {
        super(c);
        this.owner = params;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.requestProof(null, null, null, null, this);
    }
}
