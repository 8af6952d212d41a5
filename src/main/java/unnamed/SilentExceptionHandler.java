/*
 * Context element registered under ErrorHandlerKey.kindFourteen whose handleError ignores every
 * error it receives.
 */
package unnamed;

public final class SilentExceptionHandler extends AbstractContextElement implements ErrorHandler {
   private volatile Object _preHandler = this;

   public SilentExceptionHandler() {
      super(ErrorHandlerKey.kindFourteen);
   }

   @Override
   public final void handleError(TypeMapper context, Throwable error) {
   }
}
