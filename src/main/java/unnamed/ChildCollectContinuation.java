/*
 * Holds the suspended state of converter.convert across resumptions, so the fields here, not the
 * call arguments, carry its progress.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ChildCollectContinuation extends ContinuationBase {

    public Request request;

    public Object result;

    public int label;

    public final ResponseConverter converter;

    public ChildCollectContinuation(ResponseConverter responseConverter, Continuation continuation) {
        super(continuation);
        this.converter = responseConverter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering convert; the lower bits keep whatever step
        // value convert stored, and null is passed for both other arguments because the state
        // travels in this object.
        this.label |= Integer.MIN_VALUE;
        return this.converter.convert(null, null, this);
    }
}
