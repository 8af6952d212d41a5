/*
 * Continuation for MeshManager.continueProducer that keeps a producer state and a set across
 * suspensions. Each resume stores the result, sets the sign bit of label and calls
 * continueProducer with itself.
 */
package unnamed;

import java.util.Set;
import kotlin.coroutines.Continuation;

public final class ProducerContinuation4 extends ContinuationBase {
    public ProducerState L$0;
    public Set L$1;
    public Object result;
    public int label;
    public final MeshManager this$0;

    public ProducerContinuation4(MeshManager meshManager, Continuation continuation) {
        super(continuation);
        this.this$0 = meshManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.continueProducer(this);
    }
}
