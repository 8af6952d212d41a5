/*
 * Wraps a short, ordering and printing it as an unsigned value from 0 to 65535, while equality and
 * hashing use the raw bits.
 */
package unnamed;

public final class UnsignedShort implements Comparable {
   public final short value;

   public UnsignedShort(short var1) {
      this.value = var1;
   }

   @Override
   public final int compareTo(Object var1) {
      // Masking with 0xffff makes (short) -1 compare as 65535, which is above 1.
      return Equality.compare(this.value & '\uffff', ((UnsignedShort) var1).value & '\uffff');
   }

   @Override
   public final boolean equals(Object var1) {
      if (!(var1 instanceof UnsignedShort)) {
         return false;
      } else {
         return this.value == ((UnsignedShort) var1).value;
      }
   }

   @Override
   public final int hashCode() {
      return Short.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return String.valueOf(this.value & '\uffff');
   }
}
