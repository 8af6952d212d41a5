/*
 * Wraps System.currentTimeMillis as a shared function object. INSTANCE names the method and its
 * JVM signature, and now() returns the current time in milliseconds as a boxed Long.
 */
package unnamed;

public final class CurrentTimeMillisFunction6 extends hf4 implements fe4 {
   public static final CurrentTimeMillisFunction6 INSTANCE = new CurrentTimeMillisFunction6(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

   public CurrentTimeMillisFunction6(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object now() {
      return System.currentTimeMillis();
   }
}
