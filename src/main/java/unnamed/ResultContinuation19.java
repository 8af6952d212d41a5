/*
 * Continuation that stores a resumed result and re-enters the dispatcher's publishCommand, passing
 * itself and a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation19 extends ContinuationBase {
    public Object result;
    public int label;
    public final MeshCoroutineDispatcher owner;

    public ResultContinuation19(MeshCoroutineDispatcher meshCoroutineDispatcher, Continuation continuation) {
        this.owner = meshCoroutineDispatcher;
        super(continuation);
    }

    @Override
    public final Object invokeStep(Object obj) {
        this.result = obj;
        // The top bit of label stays set for publishCommand to read when it is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.owner.publishCommand(null, this);
    }
}
