/*
 * Wraps a width and height packed into one long as raw float bits, with width in the high 32 bits
 * and height in the low 32. The static methods take that raw long directly.
 */
package unnamed;

public final class PackedSize {
  public final long packedValue;

  public PackedSize(final long packedValue) {
    this.packedValue = packedValue;
  }

  public static final boolean areEqual(final long n, final long n2) {
    return n == n2;
  }

  public static final float getHeight(final long n) {
    return Float.intBitsToFloat((int)(n & 0xFFFFFFFFL));
  }

  public static final float minDimension(final long n) {
    // Clearing the sign bit of each half takes absolute values, so a width of -3.0 and a height of
    // 2.0 give 2.0.
    return Math.min(Float.intBitsToFloat((int)(n >> 32 & 0x7FFFFFFFL)), Float.intBitsToFloat((int)(n & 0x7FFFFFFFL)));
  }

  public static final float getWidth(final long n) {
    return Float.intBitsToFloat((int)(n >> 32));
  }

  public static final boolean isUnspecified(final long n) {
    // True when either dimension is zero or negative, or when the long equals the constant that
    // formatSize prints as Size.Unspecified. A NaN dimension passes none of the <= checks.
    return Float.intBitsToFloat((int)(n >> 32)) <= 0.0f | Float.intBitsToFloat((int)(n & 0xFFFFFFFFL)) <= 0.0f | n == 9205357640488583168L;
  }

  public static String formatSize(final long n) {
    if (n != 9205357640488583168L) {
      // Both halves are formatted through e32.S.
      return Utils.concat5("Size(", e32.S(Float.intBitsToFloat((int)(n >> 32))), ", ", e32.S(Float.intBitsToFloat((int)(n & 0xFFFFFFFFL))), ")");
    }
    return "Size.Unspecified";
  }

  @Override
  public final boolean equals(final Object o) {
    if (o instanceof PackedSize) {
      final long packedValue = ((PackedSize)o).packedValue;
      if (this.packedValue == packedValue) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Long.hashCode(this.packedValue);
  }

  @Override
  public final String toString() {
    return formatSize(this.packedValue);
  }
}
