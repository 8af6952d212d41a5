/*
 * Continuation that holds the resumed value and the label of a suspended StageDispatcher.runStage
 * call. invokeSuspend records the value, sets the top bit of label, then calls runStage again with
 * a null argument and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectStep extends ContinuationBase {
    public Object result;
    public int label;
    public final StageDispatcher flow;

    public CollectStep(StageDispatcher stageDispatcher2, Continuation continuation) {
        super(continuation);
        flow = stageDispatcher2;
    }

    @Override
    public final Object invokeSuspend(
            Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return flow.runStage(null, this);
    }
}
