/*
 * Deferred value on top of JobBase that can be completed exceptionally and read without
 * suspending. Any failure cause is stored in a CompletionFailure state, await either unwraps or
 * rethrows that state, and getOnAwait exposes the value as a select clause.
 */
package unnamed;

import kotlinx.coroutines.Deferred;

public final class CompletableValue extends JobBase implements Deferred {
   public final boolean completeExceptionally(Throwable cause) {
      // The cause is wrapped in a CompletionFailure, and the result reports whether tryComplete
      // accepted this as the job's final state.
      return this.tryComplete(new CompletionFailure(cause, false));
   }

   @Override
   public final Object awaitInternal(SuspendContinuation continuation) {
      return this.awaitSuspend(continuation);
   }

   public CompletableValue() {
      super(true);
      this.setInitial(null);
   }

   @Override
   public final Object await() {
      try {
         Object state = this.getState();
         // A Dispatchable state means the job is still running, so the value cannot be read yet
         // and an illegal-state error is raised.
         if (!(state instanceof Dispatchable)) {
            if (state instanceof CompletionFailure) {
               throw ((CompletionFailure) state).cause;
            }

            return ContextRunner2.unwrap(state);
         }

         ProtoSerialization.throwIllegalState("This job has not completed yet");
         return null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final AwaitClause getOnAwait() {
      SelectOnAwaitRegistrar onAwaitRegistrar = SelectOnAwaitRegistrar.INSTANCE;
      CombineFlowsKt.checkArity(3, onAwaitRegistrar);
      ClauseRegistrar clauseRegistrar = ClauseRegistrar.INSTANCE;
      CombineFlowsKt.checkArity(3, clauseRegistrar);
      return new AwaitClause(this, onAwaitRegistrar, clauseRegistrar, null);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
