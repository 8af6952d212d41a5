/*
 * Suspension state for IndexedFlowMapper.collect, which stores the resumed value and the label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class IndexedFlowMapperContinuation extends ek2 {
    public Object result;
    public int label;
    public final IndexedFlowMapper source;

    public IndexedFlowMapperContinuation(IndexedFlowMapper mapper, Continuation continuation) {
        super(continuation);
        this.source = mapper;
    }

    @Override
    public final Object t(Object data) {
        this.result = data;
        // The sign bit marks a resume, so collect can continue from the stored label instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
