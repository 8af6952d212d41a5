/*
 * Continuation frame that saves the resumed value and re-enters FetchedPeers.runSuspend with
 * itself and a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendedInvoker extends Continuation2 {
    public final FetchedPeers function;
    public Object result;
    public int stateBits;

    public SuspendedInvoker(FetchedPeers fetchedPeers, Continuation continuation) {
        super(continuation);
        this.function = fetchedPeers;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks stateBits with its highest bit before calling back in, keeping any bits already
        // set.
        this.stateBits |= Integer.MIN_VALUE;
        return this.function.runSuspend(null, this);
    }
}
