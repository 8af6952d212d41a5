/*
 * Keeps the suspended state of ItemStream.handle, storing a StateHolder and a two-argument lambda
 * across suspension points.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ItemStreamContinuation extends Continuation2 {
    public StateHolder holder;
    public kotlin.jvm.functions.Function2 lambda;
    public final ItemStream owner;
    public Object input;
    public int state;

    public ItemStreamContinuation(ItemStream stream, Continuation continuation) {
        super(continuation);
        this.owner = stream;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // sign bit marks a resumed call
        this.state |= 0x80000000;
        // Resumption calls handle again with null for both leading arguments and with this
        // continuation.
        return this.owner.handle(null, null, this);
    }
}
