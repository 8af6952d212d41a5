/*
 * A single shared function reference that returns SystemClock.elapsedRealtime() as a boxed Long.
 * Its constructor arguments name that method with JVM signature ()J.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtimeReference extends FunctionReferenceBase implements NullaryFunction {
   public static final ElapsedRealtimeReference INSTANCE = new ElapsedRealtimeReference(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

   @Override
   public final Object invoke() {
      return SystemClock.elapsedRealtime();
   }

   public ElapsedRealtimeReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
