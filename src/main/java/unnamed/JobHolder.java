package unnamed;

import kotlinx.coroutines.ChildJob;

import kotlinx.coroutines.Job;

/**
 * Supplies a coroutine context whose child job is tied to the parent context's job, and cancels
 * that job when the holder is forgotten or abandoned. getContext builds the context on first use
 * with double-checked locking over the volatile job field. If clearJob runs before any context
 * exists, it records NONE, so a later getContext hands out an already-cancelled job.
 */
public final class JobHolder implements ScopeProvider, RememberCallbacks {
   public static final CancelledContext NONE = new CancelledContext((byte)0);
   public volatile TypeMapper job;
   public final TypeMapper context;
   public final JobHolder lock;

   public JobHolder(TypeMapper context) {
      this.context = context;
      // The holder locks on itself, so code outside that synchronizes on the same instance shares
      // this lock.
      this.lock = this;
   }

   public final void clearJob() {
      synchronized (this.lock) {
         TypeMapper current = this.job;
         if (current == null) {
            // Not created yet: remember that the scope is already gone.
            this.job = NONE;
         } else {
            // A job that already exists is cancelled but stays stored, so later getContext calls
            // return the cancelled context.
            Equality.cancel(current, new ScopeCancellation((byte)0));
         }
      }
   }

   @Override
   public final void onForgotten() {
      this.clearJob();
   }

   @Override
   public final void onAbandoned() {
      this.clearJob();
   }

   @Override
   public final void onRemembered() {
   }

   @Override
   public final TypeMapper getContext() {
      TypeMapper current = this.job;
      // The error-handler context is built before taking the lock, and the job field is checked
      // again inside it because another thread may have filled it in the meantime.
      if (current == null || current == NONE) {
         ErrorHandlerElement handler = (ErrorHandlerElement)this.context.get(ErrorHandlerElement.KEY);
         TypeMapper handlerContext;
         if (handler != null) {
            handlerContext = new ForwardingErrorHandler(handler, this);
         } else {
            handlerContext = NoContext.INSTANCE;
         }

         synchronized (this.lock) {
            current = this.job;
            if (current == null) {
               TypeMapper context = this.context;
               Job parent = (Job)context.get(JobKeys.JOB);
               current = context.plus(new ChildJob(parent)).plus(NoContext.INSTANCE).plus(handlerContext);
            } else if (current == NONE) {
               TypeMapper context = this.context;
               Job parent = (Job)context.get(JobKeys.JOB);
               CancellableJob child = new ChildJob(parent);
               // The scope was already cleared, so hand out a cancelled job.
               child.cancel(new ScopeCancellation((byte)0));
               current = context.plus(child).plus(NoContext.INSTANCE).plus(handlerContext);
            }

            // When another thread stored a real context first, current already holds it, so the
            // write stores that same value again.
            this.job = current;
         }
      }

      return current;
   }
}
