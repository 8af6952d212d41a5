/*
 * Packs density and font scale floats into one long and renders a packed value as readable text;
 * packedDensity packs two NaNs.
 */
package unnamed;

public abstract class InlineDensity {

  public static final long packedDensity = pack(Float.NaN, Float.NaN);
  public static final int defaultFlags = 0;

  /** Packs density into the high 32 bits and font scale into the low 32 bits. */
  public static final long pack(float density, float fontScale) {
    long densityBits = Float.floatToRawIntBits(density);
    long fontScaleBits = Float.floatToRawIntBits(fontScale);
    // The mask stops the sign-extended font scale bits from filling the high half. Without it, a
    // negative font scale would overwrite the density bits.
    return densityBits << 32 | (fontScaleBits & 0xFFFFFFFFL);
  }

  public static final String describe(long packedValue) {
    return "InlineDensity(" +
        "density=" + Float.intBitsToFloat((int) (packedValue >> 32)) + ", " +
        "fontScale=" + Float.intBitsToFloat((int) (packedValue)) +
        ")";
  }
}
