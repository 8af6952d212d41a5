/*
 * Runs a coroutine whose thread-context elements must be put back when an undispatched resumption
 * finishes. A (context, old value) pair is saved per thread, either in the constructor or through
 * storeThreadLocal, and restoreThreadLocal puts it back after completion or resumption.
 * afterResume also installs the caller continuation's thread context around resumeWith. Afterwards
 * it removes that context unless the completion coroutine reports that it already handled it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import android.util.Pair;

public final class ThreadLocalCoroutine extends ScopedCoroutine {
    /**
     * Set once any pair is stored, so restoreThreadLocal can skip the ThreadLocal lookup for
     * coroutines that never stored one.
     */
    private volatile boolean threadLocalIsSet;
    // a ThreadLocal to store pairs (coroutineContext, oldValue)
    public final ThreadLocal<Pair> threadLocal = new ThreadLocal<Pair>();

    public ThreadLocalCoroutine(Continuation continuation, CoroutineContext context) {
        // The undispatched marker is added only when the context lacks it, so the context passed
        // up always carries it.
        super(continuation, context.get(UndispatchedMarker.INSTANCE) == null ? context.plus(UndispatchedMarker.INSTANCE) : context);
        Object oldValue;
        // Without a dispatcher, the context is updated and restored at once, just to capture the
        // previous value for the later restore.
        if (!(continuation.getContext().get(Constants.continuationInterceptorKey) instanceof CoroutineDispatcher)) {
            oldValue = ThreadContexts.updateThreadContext(context, null);
            ThreadContexts.restoreThreadContext(context, oldValue);
            storeThreadLocal(context, oldValue);
        }
    }

    @Override
    public void afterCompletionUndispatched() {
        restoreThreadLocal();
    }

    public boolean releaseThreadLocal() {
        // Returns false only when a pair was stored and this thread's slot is already empty;
        // otherwise it returns true. The slot is cleared either way.
        final boolean b = threadLocalIsSet && threadLocal.get() == null;
        threadLocal.remove();
        return !b;
    }

    public void restoreThreadLocal() {
        if (threadLocalIsSet) {
            final Pair value = threadLocal.get();
            if (value != null) ThreadContexts.restoreThreadContext((CoroutineContext) value.first, value.second);
            threadLocal.remove();
        }
    }

    public void storeThreadLocal(CoroutineContext context, Object value) {
        threadLocalIsSet = true;
        threadLocal.set(new Pair(context, value));
    }

    @Override
    public void afterResume(Object obj) {
        restoreThreadLocal();
        obj = ResultStates.recoverResult(obj);
        Continuation continuation = uCont;

        CoroutineContext context = continuation.getContext();
        Object oldValue = ThreadContexts.updateThreadContext(context, null);

        // NO_THREAD_ELEMENTS means the context had nothing to install, so there is no completion
        // coroutine to consult.
        ThreadLocalCoroutine onCompletion = oldValue != ThreadContexts.NO_THREAD_ELEMENTS
                ? Base.updateUndispatchedCompletion(continuation, context, oldValue) : null;
        try {
            continuation.resumeWith(obj);
        } catch (Throwable th) {
            // A false answer from releaseThreadLocal skips the restore here, on the failing path
            // as on the normal one below.
            if (onCompletion == null || onCompletion.releaseThreadLocal()) {
                ThreadContexts.restoreThreadContext(context, oldValue);
            }
            throw th;
        }
        if (onCompletion == null || onCompletion.releaseThreadLocal()) {
            ThreadContexts.restoreThreadContext(context, oldValue);
        }
    }
}
