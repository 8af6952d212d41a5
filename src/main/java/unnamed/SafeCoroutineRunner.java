/*
 * Coroutine that builds a continuation for the given block in its constructor and starts it with
 * Unit in j0. If starting fails, the cause is taken out of an la3 wrapper when there is one. That
 * cause is passed to h as a failure result and then rethrown.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;

public final class SafeCoroutineRunner extends fz2 {
    public final Continuation continuation;

    public SafeCoroutineRunner(CoroutineContext context, ve4 block) {
        super(context, false);
        this.continuation = ec3.u(this, this, block);
    }

    @Override
    public final void j0() {
        try {
            Continuation continuation = this.continuation;
            try {
                l2a.Y(ec3.E(continuation), zhb.a);
                return;
            } catch (Throwable th) {
                Throwable cause = th;
                // Report the wrapped cause instead of the dispatch wrapper.
                if (cause instanceof la3) {
                    cause = ((la3) cause).s;
                }
                h(q79.d(cause));
                throw cause;
            }
        } catch (Throwable th2) {
            // rethrow uses an unchecked generic cast, so any Throwable, checked or not, leaves j0
            // as itself without being wrapped.
            throw rethrow(th2);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
