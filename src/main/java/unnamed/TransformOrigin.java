/*
 * Wraps one packed long as a value type with equality, hashing and text based only on that long.
 * CENTER holds the packing of 0.5 and 0.5 from OriginPacking.
 */
package unnamed;

public final class TransformOrigin {
   public static final int NONE = 0;
   public static final long CENTER;
   public final long packedValue;

   static {
      long center = OriginPacking.pack(0.5F, 0.5F);
      CENTER = center;
   }

   public TransformOrigin(long packedValue) {
      this.packedValue = packedValue;
   }

   /**
    * Packed values are compared as raw longs, so two origins are equal exactly when their packed
    * bits match.
    */
   public static final boolean packedEquals(long first, long second) {
      return first == second;
   }

   public static String describe(long packedValue) {
      StringBuilder builder = new StringBuilder();
      builder.append("TransformOrigin(packedValue=");
      // Prints the raw packed long, not the two unpacked components.
      builder.append(packedValue);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof TransformOrigin && this.packedValue == ((TransformOrigin) other).packedValue) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      long packedValue = this.packedValue;
      return describe(packedValue);
   }
}
