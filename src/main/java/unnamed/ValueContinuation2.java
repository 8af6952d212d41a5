/*
 * Continuation frame for ModelCacheManager.closeSession that re-enters closeSession with itself
 * when resumed.
 */
package unnamed;

public final class ValueContinuation2 extends ContinuationBase {
    public ModelSession session;
    public Object result;
    public final ModelCacheManager this$0;
    public int label;

    /**
     * This constructor takes a SuspendContinuation, whereas the other frames take a Continuation.
     */
    public ValueContinuation2(ModelCacheManager modelCacheManager, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = modelCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.closeSession(this);
    }
}
