/*
 * Keeps at most one current mutation and lets a new one replace it unless the current one has
 * higher priority. The job of the replaced mutation is cancelled.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class MutationQueue {
   public final AtomicReference current = new AtomicReference(null);
   public final MutationLock interruptedHandler = new MutationLock();

   public final void enqueue(MutationEntry mutation) {
      while (true) {
         AtomicReference reference = this.current;
         MutationEntry previous = (MutationEntry) reference.get();
         // A new mutation whose priority compares below the current one is refused, while an equal
         // priority replaces it.
         if (previous != null && mutation.priority.compareTo(previous.priority) < 0) {
            throw new CancellationException("Current mutation had a higher priority");
         }

         // Retry the swap while no other mutation has replaced the current one.
         do {
            if (reference.compareAndSet(previous, mutation)) {
               if (previous != null) {
                  // Cancellation happens only after a successful swap, so exactly one caller
                  // cancels each replaced mutation.
                  previous.job.cancel(new MutationInterruptedException("Mutation interrupted", (byte) 0));
               }

               return;
            }
         } while (reference.get() == previous);
      }
   }
}
