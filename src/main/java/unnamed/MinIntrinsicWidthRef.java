package unnamed;

import kotlin.jvm.functions.Function2;

public final class MinIntrinsicWidthRef extends BaseFunctionAdapter implements Function2 {
   /**
    * Reference to IntrinsicMeasurableNode.minIntrinsicWidth(int). Arity 2 counts the receiver plus
    * the int argument.
    */
   public static final MinIntrinsicWidthRef INSTANCE = new MinIntrinsicWidthRef(2, IntrinsicMeasurableNode.class, "minIntrinsicWidth", "minIntrinsicWidth(I)I", 0);

   @Override
   public final Object invoke(Object p0, Object p1) {
      // p1 must be a Number; it is narrowed to int.
      return ((IntrinsicMeasurableNode) p0).minIntrinsicWidth(((Number) p1).intValue());
   }

   public MinIntrinsicWidthRef(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
