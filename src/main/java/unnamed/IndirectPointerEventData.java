/*
 * Wraps one long that packs an indirect flag, a pointer index and two 16-bit whole numbers taken
 * from a pair of floats. The static helpers pack the value and read each part back out. Equality
 * and hashing use only the packed long.
 */
package unnamed;

public final class IndirectPointerEventData {
   public final long packedValue;

   public IndirectPointerEventData(long packedValue) {
      this.packedValue = packedValue;
   }

   public static final IndirectPointerEventData of(long packedValue) {
      return new IndirectPointerEventData(packedValue);
   }

   // bit 0 marks the value as indirect, bits 1..31 hold the pointer index, the high 32 bits hold two 16-bit values
   public static long pack(long pointerIndex, long rawFloats) {
      // Each 32-bit half of rawFloats is read as float bits and cut to an int and then a short, so
      // fractions are dropped and out-of-range values wrap. For example, 3.7f is stored as 3.
      short high = (short) (int) Float.intBitsToFloat((int) (rawFloats >> 32));
      // The pointer index is masked to 31 bits before the shift, so higher index bits are lost.
      return (pointerIndex & 0x7fffffffL) << 1 | 1L
            | (long) ((short) (int) Float.intBitsToFloat((int) (rawFloats & 0xffffffffL)) & 0xffff | high << 16) << 32;
   }

   public static final boolean isIndirect(long packedValue) {
      return (packedValue & 1L) != 0L;
   }

   public static final long getRawFloats(long packedValue) {
      int packedFloats = (int) (packedValue >>> 32);
      // This is the reverse of pack: each signed 16-bit half becomes a float again, and its raw
      // bits fill one 32-bit half. The half 0xFFFF comes back as the bits of -1.0f, and any
      // fraction dropped by pack stays lost.
      long highBits = Float.floatToRawIntBits((short) (packedFloats >>> 16));
      return Float.floatToRawIntBits((short) (packedFloats & 0xffff)) & 0xffffffffL | highBits << 32;
   }

   public static final long getPointerIndex(long packedValue) {
      // The mask after the arithmetic shift clears any sign bits, so the result is always between
      // 0 and 0x7fffffff.
      return packedValue >> 1 & 0x7fffffffL;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof IndirectPointerEventData) {
         long otherValue = ((IndirectPointerEventData) other).packedValue;
         if (this.packedValue == otherValue) {
            return true;
         }
      }
      return false;
   }

   public final long getPackedValue() {
      return this.packedValue;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return "IndirectPointerEventData(packedValue=" + this.packedValue + ")";
   }
}
