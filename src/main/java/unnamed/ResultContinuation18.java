/*
 * Continuation for SliderModel.awaitState. On resume the result goes into L$0, label gets its sign
 * bit set and awaitState is called again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation18 extends ContinuationBase {
    public Object L$0;
    public int label;
    public final SliderModel this$0;

    public ResultContinuation18(SliderModel sliderModel, Continuation continuation) {
        super(continuation);
        this.this$0 = sliderModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitState(this);
    }
}
