/*
 * Holds the suspended state of CoroutineRunner.execute: t saves the value it is resumed with in
 * result, sets the sign bit of label and calls execute again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ProducerContinuation3 extends ek2 {
    public int label;
    public final CoroutineRunner this$0;
    public Object result;

    public ProducerContinuation3(CoroutineRunner coroutineRunner, Continuation continuationD) {
        super(continuationD);
        this.this$0 = coroutineRunner;
    }

    @Override
    public final Object t(Object SpecialFunctionLibrary) {
        this.result = SpecialFunctionLibrary;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
