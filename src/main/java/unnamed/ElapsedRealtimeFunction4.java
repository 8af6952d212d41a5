/*
 * Callable reference to SystemClock.elapsedRealtime as a function with no arguments. The shared
 * ELAPSED_REALTIME instance returns the milliseconds since boot, deep sleep included, boxed as a
 * Long.
 */
package unnamed;

import android.os.SystemClock;
import kotlin.jvm.functions.Function0;

public final class ElapsedRealtimeFunction4 extends FunctionRefBase implements Function0 {
   public static final ElapsedRealtimeFunction4 ELAPSED_REALTIME = new ElapsedRealtimeFunction4(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

   @Override
   public final Object invoke() {
      return SystemClock.elapsedRealtime();
   }

   public ElapsedRealtimeFunction4(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
