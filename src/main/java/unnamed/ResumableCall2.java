/*
 * Continuation frame for ForwardRepositoryImpl.sweep. It keeps a long, a MutexLock and three ints
 * that sweep saves across suspension, plus the result and the label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableCall2 extends ContinuationBase {
    public long J$0;
    public MutexLock L$0;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final ForwardRepositoryImpl this$0;

    public ResumableCall2(ForwardRepositoryImpl forwardRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = forwardRepositoryImpl;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 is set in label, so label 2 becomes 0x80000002. In the Kotlin continuation
        // convention, this flag tells sweep it is being resumed with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sweep(0L, this);
    }
}
