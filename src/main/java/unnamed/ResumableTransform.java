/*
 * Continuation frame for Transform.transform. It saves the resumed result and calls transform
 * again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableTransform extends ContinuationBase {
    public Object result;
    public int label;
    public final Transform this$0;

    public ResumableTransform(Transform transform, Continuation continuation) {
        super(continuation);
        this.this$0 = transform;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 of label marks this call to transform as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.transform(null, this);
    }
}
