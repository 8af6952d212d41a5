/*
 * Resumes a suspended continuation at most once, coordinated through an int decision field updated
 * with Unsafe compare-and-swap. When complete finds 0 it moves the field to 2 and returns without
 * resuming. When it finds 1 it dispatches the result through the intercepted continuation, and any
 * other value is an error. afterCompletion goes through the same path.
 */
package unnamed;

import sun.misc.Unsafe;
import kotlin.coroutines.Continuation;

public final class ResumeOnce extends SuspendTask4Base {
    public static final long decisionOffset;
    private volatile int _decision$volatile;

    static {
        try {
            // The field offset is looked up once at class load, and a failure there is rethrown,
            // so class initialisation fails.
            decisionOffset = UnsafeHolder.UNSAFE.objectFieldOffset(ResumeOnce.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void afterCompletion(Object result) {
        complete(result);
    }

    @Override
    public final void complete(Object response) {
        Unsafe unsafe;
        long offset;
        // The loop retries when another thread changes the field between the read and the
        // compare-and-swap.
        do {
            unsafe = UnsafeHolder.UNSAFE;
            offset = decisionOffset;
            int decision = unsafe.getIntVolatile(this, offset);
            if (decision != 0) {
                if (decision == 1) {
                    // With 1 found, the response is wrapped by toResult and resumed through the
                    // intercepted form of the continuation.
                    LazyFactory.dispatchResume(ContextUtils.intercepted(continuation), LazyFactory.toResult(response));
                    return;
                }
                // Any other value, such as 2 left by an earlier completion, is reported as already
                // resumed.
                Errors.illegalState("Already resumed");
                return;
            }
        } while (!unsafe.compareAndSwapInt(this, offset, 0, 2));
    }

    public ResumeOnce(Continuation resumable, ExecutionContext executionContext) {
        super(resumable, executionContext);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
