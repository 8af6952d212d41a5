package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.DisposableHandle;

// Kotlin layer: kotlinx.coroutines' default delay (DefaultExecutor), where a dispatcher that cannot schedule hands its
// delays; each call hands on to the real one (the delay of a context without a dispatcher of its own).
public final class DefaultDelay {
    public static final DefaultDelay INSTANCE = new DefaultDelay();

    private DefaultDelay() {
    }

    public Disposable scheduleAfterDelay(long delayMillis, Runnable runnable, TaskContext context) {
        DisposableHandle handle = DelayKt.getDelay(EmptyCoroutineContext.INSTANCE).invokeOnTimeout(delayMillis, runnable, context);
        return handle::dispose;
    }

    public void scheduleResume(long delayMillis, Continuation continuation) {
        DelayKt.getDelay(EmptyCoroutineContext.INSTANCE).invokeOnTimeout(delayMillis,
                () -> continuation.resumeWith(Unit.INSTANCE), continuation.getContext());
    }
}
