/*
 * Suspension state for NetworkMonitor.observe, which stores the resumed value and the label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class NetworkMonitorContinuation extends ek2 {
    public Object result;
    public int label;
    public final NetworkMonitor source;

    public NetworkMonitorContinuation(NetworkMonitor networkMonitor, Continuation continuation) {
        super(continuation);
        this.source = networkMonitor;
    }

    @Override
    public final Object t(Object data) {
        this.result = data;
        // The sign bit marks a resume, so observe can continue from the stored label instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.source.observe(null, this);
    }
}
