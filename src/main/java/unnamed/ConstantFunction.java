/*
 * Returns the same stored EnterElement from apply whatever the input is, once the input has been
 * cast to PointTransform. Both kind branches behave the same way.
 */
package unnamed;

public final class ConstantFunction implements Logger2 {
   public final byte kind;
   public final EnterElement value;

   public ConstantFunction(EnterElement value, byte kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object apply(Object input) {
      switch (kind) {
         case 0 -> {
            EnterElement element = value;
            PointTransform transform = (PointTransform)input;
            // getClass() throws NullPointerException on a null input, so a null transform fails
            // here instead of being ignored.
            transform.getClass();
            return element;
         }
         default -> {
            EnterElement element = value;
            PointTransform transform = (PointTransform)input;
            transform.getClass();
            return element;
         }
      }
   }
}
