package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Kotlin layer: kotlinx.coroutines' default delay (DefaultExecutor), where a dispatcher that cannot schedule hands its
// delays: one daemon thread runs each task, or resumes each continuation, once its delay is over.
public final class DefaultDelay {
    public static final DefaultDelay INSTANCE = new DefaultDelay();
    private final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, runnable -> {
        Thread thread = new Thread(runnable, "kotlinx.coroutines.DefaultExecutor");
        thread.setDaemon(true);
        return thread;
    });

    private DefaultDelay() {
        this.executor.setRemoveOnCancelPolicy(true);
    }

    public Disposable scheduleAfterDelay(long delayMillis, Runnable runnable, TaskContext context) {
        return new FutureDisposable(this.executor.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS));
    }

    public void scheduleResume(long delayMillis, Continuation continuation) {
        this.executor.schedule(() -> continuation.resumeWith(Unit.INSTANCE), delayMillis, TimeUnit.MILLISECONDS);
    }
}
