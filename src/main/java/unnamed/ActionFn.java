/*
 * Forwards events into a buffer created by Marker2 and reports whether the emit had to suspend.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;

public final class ActionFn {
   public final Mutex2 buffer;

   public ActionFn() {
      // Holds up to 16 extra events; the oldest is dropped when full.
      this.buffer = Marker2.create(16, 1, BufferOverflow.DROP_OLDEST);
   }

   /**
    * The COROUTINE_SUSPENDED marker is passed through so the caller suspends; any other outcome
    * becomes Unit.
    */
   public final Object emit(Event event, Continuation2 $completion) {
      Object outcome = this.buffer.emit(event, $completion);
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
   }

   public final boolean tryEmit(Event event) {
      return this.buffer.tryEmit(event);
   }
}
