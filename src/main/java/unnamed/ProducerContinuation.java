/*
 * Suspension frame for SuspendProducer.produce. On resume it stores the result, sets label's sign
 * bit to mark a resumed call, and re-enters produce with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ProducerContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendProducer producer;

    public ProducerContinuation(SuspendProducer suspendProducer, Continuation continuation) {
        super(continuation);
        this.producer = suspendProducer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.producer.produce(null, this);
    }
}
