package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow collector that fails on the first emitted value by rethrowing the throwable it was built
 * with, checked or not.
 */
public final class ErrorThrower implements FlowCollector {
   public final Throwable error;

   public ErrorThrower(Throwable error) {
      this.error = error;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // sneakyThrow never returns; the outer throw exists only so the expression has a type.
      throw sneakyThrow(this.error);
   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
