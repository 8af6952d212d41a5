/*
 * Exposes System.currentTimeMillis as a zero-argument function reference; the shared INSTANCE
 * returns a fresh wall-clock reading, boxed as a Long, on each call.
 */
package unnamed;

public final class CurrentTimeMillisFunction5 extends FunctionRef implements Thunk {

   public static final CurrentTimeMillisFunction5 INSTANCE = new CurrentTimeMillisFunction5(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);


   public CurrentTimeMillisFunction5(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object call() {
      return Long.valueOf(System.currentTimeMillis());
   }
}
