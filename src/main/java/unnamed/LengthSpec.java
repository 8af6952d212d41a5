/*
 * Pairs a length with a flag: ofRelative sets offset to false and ofAbsolute sets it to true.
 * Lengths outside -128..127 wrap when narrowed to a byte.
 */
package unnamed;

public final class LengthSpec {
   public final byte length;
   public final boolean offset;

   public LengthSpec(boolean offset, int length) {
      this.offset = offset;
      this.length = (byte) length;
   }

   public static LengthSpec ofRelative(int length) {
      return new LengthSpec(false, length);
   }

   public static LengthSpec ofAbsolute(int start) {
      return new LengthSpec(true, start);
   }
}
