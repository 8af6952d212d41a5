/*
 * Handles an exception passed to o along with its CoroutineContext, either dropping it or logging
 * it depending on the kind byte. The handler is registered under the given CoroutineContext.Key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import android.util.Log;

public final class MeshExceptionHandler extends x0 implements rm2 {
   public final byte $settable;

   public MeshExceptionHandler(CoroutineContext.Key key, byte kind) {
      super(key);
      this.$settable = kind;
   }

   private final void handleError(CoroutineContext context, Throwable exception) {
   }

   @Override
   public final void o(CoroutineContext context, Throwable exception) {
      byte kind = this.$settable;
      switch (kind) {
         case 0:
            // Exceptions are ignored for this kind.
            break;
         default: {
            // Any kind other than 0 logs a warning under the tag MeshScope, with the throwable
            // attached so its stack trace is printed. Nothing is rethrown.
            Log.w("MeshScope", "uncaught exception in a mesh coroutine", exception);
            break;
         }
      }
   }
}
