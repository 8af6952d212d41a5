/*
 * A function reference to the BoolTriple constructor that takes three booleans, shared as
 * INSTANCE; invoke unboxes three arguments and returns a new BoolTriple.
 */
package unnamed;

public final class BoolTripleConstructorReference extends FunctionReference implements SuspendFunction4 {
   public static final BoolTripleConstructorReference INSTANCE = new BoolTripleConstructorReference(4, BoolTriple.class, "<init>", "<init>(ZZZ)V", 4);

   public BoolTripleConstructorReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object continuation) {
      // Each cast unboxes a Boolean: a value of another type throws ClassCastException and null
      // throws NullPointerException. The continuation is not used, so the call returns at once.
      boolean firstValue = (Boolean)first;
      boolean secondValue = (Boolean)second;
      boolean thirdValue = (Boolean)third;
      return new BoolTriple(firstValue, secondValue, thirdValue);
   }
}
