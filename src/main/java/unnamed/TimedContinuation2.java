/*
 * Continuation frame for Producer.produce. Resuming it records the result and calls produce again
 * with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TimedContinuation2 extends ContinuationBase {
    /**
     * savedTime, request and target are kept on this frame for produce, and this class never reads
     * them.
     */
    public long savedTime;
    public ProduceRequest request;
    public ProduceTarget target;
    public Object result;
    public final Producer this$0;
    public int label;

    public TimedContinuation2(Producer producer, Continuation continuation) {
        super(continuation);
        this.this$0 = producer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.produce(0L, null, this);
    }
}
