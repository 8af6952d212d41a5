/*
 * Suspension frame for ArbitraryPrefFlow.a. On resume, t stores the result, sets the sign bit of
 * suspendFlags and re-enters a with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableStateC extends ContinuationBase {
    public Object value;
    public final ArbitraryPrefFlow dispatcher;
    public int suspendFlags;

    public ResumableStateC(ArbitraryPrefFlow arbitraryPrefFlow, Continuation continuation) {
        super(continuation);
        this.dispatcher = arbitraryPrefFlow;
    }

    @Override
    public final Object t(Object obj) {
        this.value = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.dispatcher.a(null, this);
    }
}
