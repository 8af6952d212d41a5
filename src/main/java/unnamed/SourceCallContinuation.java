/*
 * Resume point for NetworkMonitor.awaitChange, which stores the resumed value and calls the method
 * again.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SourceCallContinuation extends ContinuationBase {
    public Object result;
    public int state;
    public final NetworkMonitor source;

    public SourceCallContinuation(NetworkMonitor networkMonitor, Continuation continuation) {
        super(continuation);
        this.source = networkMonitor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the top bit set, awaitChange continues from its saved state instead of its null
        // argument.
        this.state |= Integer.MIN_VALUE;
        return this.source.awaitChange(null, this);
    }
}
