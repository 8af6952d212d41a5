/*
 * Resume point for PreviewSafetyChecker.classifyImageBytes, which keeps the resumed value and
 * re-enters the method.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ProviderContinuation extends ContinuationBase {
    public Object result;
    public int state;
    public final PreviewSafetyChecker source;

    public ProviderContinuation(PreviewSafetyChecker previewSafetyChecker, Continuation continuationBase) {
        super(continuationBase);
        this.source = previewSafetyChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the top bit set, classifyImageBytes reads its saved state and result instead of its
        // null argument.
        this.state |= Integer.MIN_VALUE;
        return this.source.classifyImageBytes(null, this);
    }
}
