/*
 * Combines a list of futures into one future whose value is a list of their results. The
 * constructor sizes results to one slot per input and registers an ItemCompletionListener with
 * each input, carrying that input's index. The aggregate future backs the combined future's
 * listeners, get, isDone and cancel, and remaining starts at the input count. cancel forwards to
 * every input before cancelling aggregate, and the untimed get first waits on the inputs in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class FuturesCombiner implements FutureWithListener {
   public ArrayList futures;
   public ArrayList results;
   /**
    * When true, get stops waiting on the remaining inputs after the first input whose get throws.
    */
   public final boolean allMustSucceed;
   public CompletionHandle completer;
   public final AtomicInteger remaining;
   public final AdapterFuture aggregate;

   public FuturesCombiner(ArrayList futures, boolean allMustSucceed, DirectExecutor executor) {
      this.futures = futures;
      ArrayList results = new ArrayList(futures.size());
      this.results = results;
      this.allMustSucceed = allMustSucceed;
      this.remaining = new AtomicInteger(futures.size());
      this.aggregate = FileErrors.getFuture(new ObjectWrapper(this, (byte)17));
      this.addListener(new ExecutorTask(this, (byte)2), DirectExecutor.getInstance());
      // An empty input list completes at once with an empty copy of results, so completer must
      // already be non-null at this point.
      if (this.futures.isEmpty()) {
         this.completer.complete(new ArrayList(this.results));
      } else {
         // Filling with nulls creates positions 0 to n-1, matching the index each
         // ItemCompletionListener receives. For three inputs, results becomes [null, null, null].
         for(int i = 0; i < this.futures.size(); ++i) {
            this.results.add((Object)null);
         }

         List pending = this.futures;

         for(int index = 0; index < pending.size(); ++index) {
            FutureWithListener future = (FutureWithListener)pending.get(index);
            future.addListener(new ItemCompletionListener(this, index, future), executor);
         }
      }

   }

   @Override
   public final void addListener(Runnable runnable, Executor executor) {
      this.aggregate.delegate.addListener(runnable, executor);
   }

   @Override
   public final boolean cancel(boolean mayInterrupt) {
      ArrayList futures = this.futures;
      // futures may be null here, and in that case only aggregate is cancelled.
      if (futures != null) {
         int size = futures.size();
         int i = 0;

         while(i < size) {
            Object future = futures.get(i);
            i++;
            ((FutureWithListener)future).cancel(mayInterrupt);
         }
      }

      return this.aggregate.cancel(mayInterrupt);
   }

   @Override
   public final Object get() {
      try {
         ArrayList futures = this.futures;
         if (futures != null && !this.isDone()) {
            int size = futures.size();
            int i = 0;
            // Wait for every input; stop early on the first failure when all must succeed
            outer: while (i < size) {
               Object item = futures.get(i);
               i++;
               Future future = (FutureWithListener)item;
               // Repeats get until this input reports done. Error and InterruptedException
               // propagate; any other failure is swallowed and, if allMustSucceed is set, ends all
               // further waiting.
               while (!future.isDone()) {
                  try {
                     future.get();
                  } catch (Error e) {
                     throw e;
                  } catch (InterruptedException e) {
                     throw e;
                  } catch (Throwable e) {
                     if (this.allMustSucceed) {
                        break outer;
                     }
                  }
               }
            }
         }
         // The returned list comes from aggregate; the loop above only waits and never builds the
         // list itself.
         return (List)this.aggregate.delegate.get();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
      // The timed variant waits on aggregate directly, without the per-input loop.
      return (List)this.aggregate.delegate.get(timeout, unit);
   }

   @Override
   public final boolean isCancelled() {
      return this.aggregate.isCancelled();
   }

   @Override
   public final boolean isDone() {
      return this.aggregate.delegate.isDone();
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
