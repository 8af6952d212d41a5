/*
 * Adapts a plain Executor into a dispatcher that can also schedule delayed work. dispatch hands
 * tasks straight to the executor, while scheduleAfterDelay and scheduleResume use it only when it
 * is a ScheduledExecutorService and otherwise hand off to DefaultDelay.INSTANCE. A
 * RejectedExecutionException never escapes: the task's context is cancelled with that exception as
 * cause, and the work goes to IoDispatcher.INSTANCE or DefaultDelay.INSTANCE instead. Equality and
 * hashing follow the identity of the wrapped executor, and close shuts it down only when it is an
 * ExecutorService.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends ExecutorDispatcherBase implements DelayScheduler {
    public final Executor executor;

    /**
     * When the executor is a ScheduledThreadPoolExecutor, ExecutorReflection.removeOnCancelMethod
     * is invoked on it with Boolean.TRUE; a null method skips the call, and anything thrown on the
     * way is swallowed, so construction does not fail because of it.
     */
    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        Method method = ExecutorReflection.removeOnCancelMethod;
        try {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = null;
            if (executor instanceof ScheduledThreadPoolExecutor) {
                scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) executor;
            }
            if (scheduledThreadPoolExecutor != null) {
                Method method2 = ExecutorReflection.removeOnCancelMethod;
                if (method2 != null) {
                    method2.invoke(scheduledThreadPoolExecutor, Boolean.TRUE);
                }
            }
        } catch (Throwable unused) {
            // Best effort: a failed reflective call is ignored
        }
    }

    @Override
    public final void close() {
        ExecutorService executorService;
        Executor executor = this.executor;
        ExecutorService executorService2 = null;
        if (executor instanceof ExecutorService) {
            executorService = (ExecutorService) executor;
        } else {
            executorService = null;
        }
        if (executorService != null) {
            executorService2 = executorService;
        }
        if (executorService2 != null) {
            executorService2.shutdown();
        }
    }

    @Override
    public final void dispatch(TaskContext context, Runnable runnable) {
        try {
            // Runs on the wrapped executor; a rejection is handled below, so the caller never sees
            // the exception.
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            // Cancel the context's job and hand the task to the IO dispatcher
            Equality.cancelContext(context, Cancellations.create("The task was rejected", e));
            TaskDispatcher defaultDispatcher = DefaultDispatchers.DEFAULT;
            // The runnable still runs on IoDispatcher.INSTANCE, even though its context has
            // already been cancelled.
            IoDispatcher.INSTANCE.dispatch(context, runnable);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        // Reference equality on the executor: two dispatchers over the same executor instance are
        // equal, while ones over distinct executors that are equals-equal are not; hashCode uses
        // System.identityHashCode to match.
        if ((obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).executor == this.executor) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final String toString() {
        // Shows only the executor's own text, so two dispatchers over the same executor print
        // alike.
        return this.executor.toString();
    }

    @Override
    public final Disposable scheduleAfterDelay(long j, Runnable runnable, TaskContext context) {
        ScheduledExecutorService scheduledExecutorService;
        ScheduledFuture scheduledFuture;
        Executor executor = this.executor;
        ScheduledFuture scheduledFuture2 = null;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        } else {
            scheduledExecutorService = null;
        }
        if (scheduledExecutorService != null) {
            try {
                scheduledFuture = scheduledExecutorService.schedule(runnable, j, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                // After a rejection the future stays null, so the task falls through to
                // DefaultDelay.INSTANCE below, with its context already cancelled.
                Equality.cancelContext(context, Cancellations.create("The task was rejected", e));
                scheduledFuture = null;
            }
            scheduledFuture2 = scheduledFuture;
        }
        if (scheduledFuture2 != null) {
            return new FutureDisposable(scheduledFuture2);
        }
        return DefaultDelay.INSTANCE.scheduleAfterDelay(j, runnable, context);
    }

    @Override
    public final void scheduleResume(long j, ResumableContinuation continuation) {
        ScheduledExecutorService scheduledExecutorService;
        ScheduledFuture scheduledFuture;
        Executor executor = this.executor;
        ScheduledFuture scheduledFuture2 = null;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        } else {
            scheduledExecutorService = null;
        }
        if (scheduledExecutorService != null) {
            DispatchRunnable dispatchRunnable = new DispatchRunnable(this, continuation, (byte) 1);
            // The continuation's own context is the one cancelled if the executor rejects the
            // task.
            TaskContext context = continuation.context;
            try {
                scheduledFuture = scheduledExecutorService.schedule(dispatchRunnable, j, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                Equality.cancelContext(context, Cancellations.create("The task was rejected", e));
                scheduledFuture = null;
            }
            scheduledFuture2 = scheduledFuture;
        }
        if (scheduledFuture2 != null) {
            continuation.onCancel(new FutureCanceller(scheduledFuture2));
        } else {
            // Reached both for executors that cannot schedule and for rejected tasks, so the
            // resume is always scheduled somewhere.
            DefaultDelay.INSTANCE.scheduleResume(j, continuation);
        }
    }
}
