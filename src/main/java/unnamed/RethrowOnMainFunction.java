/*
 * Function object named rethrowOnMain that takes a Throwable and posts a TaskRunnable2 holding it
 * to a Handler on the main Looper. It returns the Unit marker at once, so the error is handled
 * later on the main thread rather than in the caller. getClass on the argument makes a null
 * argument fail immediately.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class RethrowOnMainFunction extends FunctionReference implements Logger2 {
    public static final RethrowOnMainFunction INSTANCE = new RethrowOnMainFunction(1, FlowSharing.class, "rethrowOnMain", "rethrowOnMain(Ljava/lang/Throwable;)V", 1);

    public RethrowOnMainFunction(final int arity, final Class clazz, final String name, final String signature, final int flags) {
        super(arity, clazz, name, signature, flags);
    }

    @Override
    public final Object invoke(final Object argument) {
        final Throwable error = (Throwable) argument;
        error.getClass();
        new Handler(Looper.getMainLooper()).post((Runnable)new TaskRunnable2(error, (byte)9));
        return UnitMarker.INSTANCE;
    }
}
