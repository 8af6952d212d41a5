/*
 * Base for suspend lambdas that stores the arity given to its constructor as a byte and reports it
 * through size. toString renders through LambdaRenderer only when there is no completion
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda2 extends ContinuationBase implements SizedSource {
    public final byte size;

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final String toString() {
        if (getCompletion() != null) {
            return super.toString();
        }
        TypeKeys.INSTANCE.getClass();
        return LambdaRenderer.render(this);
    }

    public SuspendLambda2(int i, Continuation continuation) {
        super(i, continuation);
        // A narrowing cast, so arities above 127 wrap to negative sizes.
        this.size = (byte) i;
    }
}
