/*
 * Continuation frame for BadgeStore.setShown that re-enters setShown with itself on resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumingContinuation extends ContinuationBase {
    public Object result;
    public final BadgeStore this$0;
    public int label;

    public ResumingContinuation(BadgeStore badgeStore, Continuation continuation) {
        super(continuation);
        this.this$0 = badgeStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is added to label here, and the bits below it stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setShown(null, this);
    }
}
