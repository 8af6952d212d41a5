/*
 * A reference to Int.plus, shared as PLUS; invoke reads both arguments with Number.intValue and
 * returns their int sum as an Integer.
 */
package unnamed;

public final class PlusFunction extends FunctionReference implements BinaryFunction {
   public static final PlusFunction PLUS = new PlusFunction(2, Integer.TYPE, "plus",
           "plus(I)I", 0);

   public PlusFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int left = ((Number)first).intValue();
      int right = ((Number)second).intValue();
      // The sum wraps on overflow: Integer.MAX_VALUE + 1 gives Integer.MIN_VALUE.
      int result = left + right;
      return result;
   }
}
