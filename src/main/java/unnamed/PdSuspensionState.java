/*
 * Continuation for ContextCollector.collect: on resume it saves the result, sets label's sign bit
 * to flag the resumption and calls collect again with a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PdSuspensionState extends ContinuationBase {
    public Object result;
    public final ContextCollector collector;
    public int label;

    public PdSuspensionState(ContextCollector handlerContext, Continuation continuation) {
        super(continuation);
        this.collector = handlerContext;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
