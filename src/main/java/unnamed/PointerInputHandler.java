/*
 * Pointer input handler that runs one of three gesture coroutines chosen by kind: 0 starts a
 * BackgroundTaskCoroutine, 1 a PressGestureTask with true, and any other value a PressGestureTask
 * with false. Each body runs through ec3.t with the caller's continuation, the handler's
 * PresenterHost and the given scope.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

public final class PointerInputHandler implements PointerInputEventHandler {
   public final byte kind;
   public final PresenterHost host;

   public PointerInputHandler(PresenterHost host, byte kind) {
      this.kind = kind;
      this.host = host;
   }

   @Override
   public final Object invoke(RequestClient scope, Continuation continuation) {
      byte kind = this.kind;
      Object suspended = ym2.COROUTINE_SUSPENDED;
      PresenterHost host = this.host;
      Object unit = zhb.a;
      switch(kind) {
         case 0: {
            Object result = ec3.t(continuation, new BackgroundTaskCoroutine(host, scope, null, (byte)15));
            // Any result other than the suspension marker is replaced by unit, so the caller sees
            // either the marker, which makes it suspend, or unit.
            if (result != suspended) {
               result = unit;
            }

            if (result == suspended) {
               return result;
            }

            return unit;
         }
         case 1: {
            Object result = ec3.t(continuation, new PressGestureTask(host, scope, true, null));
            if (result != suspended) {
               result = unit;
            }

            if (result == suspended) {
               return result;
            }

            return unit;
         }
         default: {
            Object result = ec3.t(continuation, new PressGestureTask(host, scope, false, null));
            if (result != suspended) {
               result = unit;
            }

            if (result == suspended) {
               return result;
            }

            return unit;
         }
      }
   }
}
