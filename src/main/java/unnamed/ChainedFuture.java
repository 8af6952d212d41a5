/*
 * Future that waits for an input future, applies a chain function to its value and then follows
 * the future the function returns. run() is the worker: it blocks on the input, stores the
 * function's output in resultFuture, and either hooks a listener onto it or cancels it if this
 * future was cancelled meanwhile. cancel() hands its interrupt flag to run() through cancelQueue
 * and cancels both the input and the output future. The get() methods wait on the input, on
 * doneLatch and on the output in turn before reading the inner future, so a failed input surfaces
 * first.
 */
package unnamed;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ChainedFuture extends ListenableFuture implements Runnable {
    /**
     * Both references are cleared when run() ends, so cancel and get only reach the input while
     * run is pending or in progress.
     */
    public ChainFunction function;
    public FutureWithListener inputFuture;
    // Capacity-one queue that hands the mayInterruptIfRunning flag from cancel() to run().
    public final LinkedBlockingQueue cancelQueue = new LinkedBlockingQueue(1);

    // Future produced by the chain function; cancelled together with this future.
    public volatile FutureWithListener resultFuture;

    // Counted down once run() has finished, whatever its outcome.
    public final CountDownLatch doneLatch = new CountDownLatch(1);

    public ChainedFuture(ChainFunction chainFunction, FutureWithListener input) {
        this.function = chainFunction;
        this.inputFuture = Objects.requireNonNull(input);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Returns false with no other effect when the inner future refuses cancellation.
        if (!this.future.cancel(mayInterruptIfRunning)) {
            return false;
        } else {
            boolean interrupted = false;
            try {
                // An interrupt during put is remembered and the put retried, then the interrupt
                // status is restored, so the flag is always queued for run().
                while (true) {
                    try {
                        this.cancelQueue.put(mayInterruptIfRunning);
                        break;
                    } catch (InterruptedException e) {
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }

            // Cancellation goes both upstream to the input and downstream to whatever output run()
            // has published.
            FutureWithListener input = this.inputFuture;
            if (input != null) {
                input.cancel(mayInterruptIfRunning);
            }

            FutureWithListener result = this.resultFuture;
            if (result != null) {
                result.cancel(mayInterruptIfRunning);
            }

            return true;
        }
    }

    @Override
    public final void run() {
        try {
            Object sourceResult;
            try {
                sourceResult = AppUtilities.getUninterruptibly(this.inputFuture);
            } catch (CancellationException e) {
                // A cancelled input cancels this future without interruption.
                this.cancel(false);
                return;
            } catch (ExecutionException e) {
                // A failed input fails this future with the original cause, not the wrapping
                // ExecutionException.
                Throwable cause = e.getCause();
                ResultCompleter completer = this.completer;
                if (completer != null) {
                    completer.setException(cause);
                }
                return;
            }

            FutureWithListener outputFuture = this.function.apply(sourceResult);
            // resultFuture is published before isCancelled is checked: a cancel that lands before
            // the check is seen here, and one that lands after finds resultFuture set and cancels
            // it itself.
            this.resultFuture = outputFuture;
            if (this.future.isCancelled()) {
                // cancel() queues its flag right after cancelling the inner future, so this take
                // returns it and the output is cancelled with the same interrupt choice.
                outputFuture.cancel((Boolean) takeUninterruptibly(this.cancelQueue));
                this.resultFuture = null;
            } else {
                outputFuture.addListener(new ListenableRunnable(this, outputFuture), DirectExecutor.getInstance());
            }
        } catch (UndeclaredThrowableException e) {
            // The wrapped cause is reported rather than the wrapper exception.
            Throwable cause = e.getCause();
            ResultCompleter completer = this.completer;
            if (completer != null) {
                completer.setException(cause);
            }
        } catch (Exception e) {
            ResultCompleter completer = this.completer;
            if (completer != null) {
                completer.setException(e);
            }
        } catch (Error e) {
            ResultCompleter completer = this.completer;
            if (completer != null) {
                completer.setException(e);
            }
        } finally {
            // Runs on every exit path, so a get() waiting on doneLatch is released even when the
            // function throws.
            this.function = null;
            this.inputFuture = null;
            this.doneLatch.countDown();
        }

    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        if (!this.future.isDone()) {
            FutureWithListener input = this.inputFuture;
            if (input != null) {
                input.get();
            }

            // Waiting on doneLatch ensures run() has finished and resultFuture holds its last
            // value before it is read.
            this.doneLatch.await();
            FutureWithListener result = this.resultFuture;
            if (result != null) {
                result.get();
            }
        }

        return this.future.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!this.future.isDone()) {
            TimeUnit effectiveUnit = TimeUnit.NANOSECONDS;
            if (unit != effectiveUnit) {
                timeout = effectiveUnit.convert(timeout, unit);
                unit = effectiveUnit;
            }

            FutureWithListener input = this.inputFuture;
            if (input != null) {
                long start = System.nanoTime();
                input.get(timeout, unit);
                long elapsedInNanoSecond = System.nanoTime() - start;
                // Each stage spends from one nanosecond budget: with 1 s given and the input
                // taking 300 ms, 700,000,000 ns remain for the latch and the output. Negative
                // elapsed readings are clamped to 0 so the budget never grows.
                long remainingTimeout = timeout - Math.max(0L, elapsedInNanoSecond);
                timeout = remainingTimeout;
            }

            long start = System.nanoTime();
            if (!this.doneLatch.await(timeout, unit)) {
                throw new TimeoutException();
            } else {
                long elapsedInNanoSecond = System.nanoTime() - start;
                long remainingTimeout = timeout - Math.max(0L, elapsedInNanoSecond);
                timeout = remainingTimeout;
                FutureWithListener result = this.resultFuture;
                if (result != null) {
                    result.get(timeout, unit);
                }

                return this.future.get(timeout, unit);
            }
        } else {
            return this.future.get(timeout, unit);
        }
    }

    /**
     * Blocks until an element is available, retrying after interrupts and re-interrupting the
     * thread before it returns.
     */
    public static Object takeUninterruptibly(LinkedBlockingQueue queue) {
        boolean interrupted = false;

        try {
            while (true) {
                try {
                    return queue.take();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }

        }
    }
}
