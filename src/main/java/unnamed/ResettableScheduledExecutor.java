/*
 * Presents a single ScheduledExecutorService whose work runs on a replaceable
 * ScheduledThreadPoolExecutor. Every submission, scheduling and status call forwards to the
 * current delegate. updatePoolSize installs a freshly configured delegate once the current one has
 * been shut down, so shutdown followed by updatePoolSize makes the wrapper usable again. close
 * shuts down and waits, leaving the wrapper shut down until the next updatePoolSize.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Wraps a ScheduledThreadPoolExecutor that can be replaced after shutdown. Every call reads the
 * delegate while holding lock, and all but awaitTermination also use it under the lock, so a call
 * never sees the delegate halfway through being swapped.
 */
public final class ResettableScheduledExecutor implements Executor, ScheduledExecutorService, AutoCloseable {
    /**
     * One factory shared by every instance and by every replacement delegate.
     */
    public static final ThreadFactoryImpl THREAD_FACTORY = new ThreadFactoryImpl((byte) 0);
    /**
     * Guards the delegate field, which is not volatile, so reads and swaps both go through this
     * lock.
     */
    public final Object lock;
    public ScheduledThreadPoolExecutor delegate;

    public ResettableScheduledExecutor() {
        this.lock = new Object();
        // Starts with one core thread. The replacement in updatePoolSize is configured the same
        // way, so behaviour does not change after a reset.
        final ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1, THREAD_FACTORY);
        scheduledThreadPoolExecutor.setKeepAliveTime(0L, TimeUnit.MILLISECONDS);
        // The handler is called for tasks the delegate rejects, for example after shutdown, on the
        // submitting thread.
        scheduledThreadPoolExecutor.setRejectedExecutionHandler(new CameraRejectedExecutionHandler());
        this.delegate = scheduledThreadPoolExecutor;
    }

    @Override
    public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        boolean zAwaitTermination;
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor;
        // The delegate is read under the lock and the wait runs without it, so other calls on
        // this wrapper do not block during the wait.
        synchronized (this.lock) {
            scheduledThreadPoolExecutor = this.delegate;
        }
        // Waits on the delegate captured above. If updatePoolSize swaps in a new one meanwhile,
        // this still waits for the old one.
        zAwaitTermination = scheduledThreadPoolExecutor.awaitTermination(j, timeUnit);
        return zAwaitTermination;
    }

    /** Shuts down and waits for termination; an interrupt while waiting forces shutdownNow and is restored afterwards. */
    @Override
    public final void close() {
        if ((Object) this != ForkJoinPool.commonPool()) {
            // Returns at once if the current delegate has already terminated.
            boolean terminated = isTerminated();
            if (!terminated) {
                shutdown();
                boolean interrupted = false;
                // Waits in one-day steps until terminated. The first interrupt switches to
                // shutdownNow to cancel queued work, and later interrupts are absorbed.
                while (!terminated) {
                    try {
                        terminated = awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    // Restores the interrupt status that the catch above cleared, so the caller
                    // can still see it.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this.lock) {
            // A rejection handler triggered here runs on this thread while the lock is still held.
            this.delegate.execute(runnable);
        }
    }

    @Override
    public final List invokeAll(Collection collection) throws InterruptedException {
        List listInvokeAll;
        synchronized (this.lock) {
            // invokeAll waits for every task while holding the lock, so other calls on this
            // wrapper wait until it returns.
            listInvokeAll = this.delegate.invokeAll(collection);
        }
        return listInvokeAll;
    }

    @Override
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        Object objInvokeAny;
        synchronized (this.lock) {
            // invokeAny also blocks under the lock until one task succeeds or all fail.
            objInvokeAny = this.delegate.invokeAny(collection);
        }
        return objInvokeAny;
    }

    @Override
    public final boolean isShutdown() {
        boolean zIsShutdown;
        synchronized (this.lock) {
            zIsShutdown = this.delegate.isShutdown();
        }
        return zIsShutdown;
    }

    @Override
    public final boolean isTerminated() {
        boolean zIsTerminated;
        synchronized (this.lock) {
            zIsTerminated = this.delegate.isTerminated();
        }
        return zIsTerminated;
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long j, TimeUnit timeUnit) {
        ScheduledFuture scheduledFutureSchedule;
        synchronized (this.lock) {
            scheduledFutureSchedule = this.delegate.schedule(callable, j, timeUnit);
        }
        return scheduledFutureSchedule;
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        ScheduledFuture scheduledFutureScheduleAtFixedRate;
        synchronized (this.lock) {
            scheduledFutureScheduleAtFixedRate = this.delegate.scheduleAtFixedRate(runnable, j, j2, timeUnit);
        }
        return scheduledFutureScheduleAtFixedRate;
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        ScheduledFuture scheduledFutureScheduleWithFixedDelay;
        synchronized (this.lock) {
            scheduledFutureScheduleWithFixedDelay = this.delegate.scheduleWithFixedDelay(runnable, j, j2, timeUnit);
        }
        return scheduledFutureScheduleWithFixedDelay;
    }

    @Override
    public final void shutdown() {
        synchronized (this.lock) {
            // After this, the next updatePoolSize replaces the delegate instead of reusing it.
            this.delegate.shutdown();
        }
    }

    @Override
    public final List shutdownNow() {
        List listShutdownNow;
        synchronized (this.lock) {
            // Returns the queued tasks that never started.
            listShutdownNow = this.delegate.shutdownNow();
        }
        return listShutdownNow;
    }

    @Override
    public final Future submit(Callable callable) {
        Future futureSubmit;
        synchronized (this.lock) {
            futureSubmit = this.delegate.submit(callable);
        }
        return futureSubmit;
    }

    @Override
    public final Future submit(Runnable runnable, Object obj) {
        Future futureSubmit;
        synchronized (this.lock) {
            futureSubmit = this.delegate.submit(runnable, obj);
        }
        return futureSubmit;
    }

    @Override
    public final Future submit(Runnable runnable) {
        Future futureSubmit;
        synchronized (this.lock) {
            futureSubmit = this.delegate.submit(runnable);
        }
        return futureSubmit;
    }

    @Override
    public final List invokeAll(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException {
        List listInvokeAll;
        synchronized (this.lock) {
            // The lock is held for up to the given timeout.
            listInvokeAll = this.delegate.invokeAll(collection, j, timeUnit);
        }
        return listInvokeAll;
    }

    @Override
    public final Object invokeAny(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        Object objInvokeAny;
        synchronized (this.lock) {
            objInvokeAny = this.delegate.invokeAny(collection, j, timeUnit);
        }
        return objInvokeAny;
    }

    /** Recreates the executor if it was shut down and sizes its core pool to the spec's entries. */
    public final void updatePoolSize(PoolSizeSpec spec) {
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor;
        synchronized (this.lock) {
            if (this.delegate.isShutdown()) {
                // Only a delegate that has been shut down is replaced. A running one keeps its
                // queued and scheduled tasks.
                ScheduledThreadPoolExecutor scheduledThreadPoolExecutor2 = new ScheduledThreadPoolExecutor(1, THREAD_FACTORY);
                scheduledThreadPoolExecutor2.setKeepAliveTime(0L, TimeUnit.MILLISECONDS);
                scheduledThreadPoolExecutor2.setRejectedExecutionHandler(new CameraRejectedExecutionHandler());
                this.delegate = scheduledThreadPoolExecutor2;
            }
            scheduledThreadPoolExecutor = this.delegate;
        }
        // One core thread per spec entry, clamped to at least 1. For example, 3 entries give 3
        // threads, and an empty spec gives 1.
        int size = spec.entries().size();
        if (1 > size) {
            size = 1;
        }
        // Applied outside the lock, to the delegate captured while holding it.
        scheduledThreadPoolExecutor.setCorePoolSize(size);
    }

    @Override
    public final ScheduledFuture schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        ScheduledFuture scheduledFutureSchedule;
        synchronized (this.lock) {
            scheduledFutureSchedule = this.delegate.schedule(runnable, j, timeUnit);
        }
        return scheduledFutureSchedule;
    }
}
