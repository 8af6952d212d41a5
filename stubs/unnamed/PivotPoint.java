package unnamed;

// Compose stand-in: TransformOrigin's constants as the code names them (the two fractions packed as float bits).
public class PivotPoint {
    /** TransformOrigin.Center: 0.5 of the width and 0.5 of the height. */
    public static final long CENTER = ((long) Float.floatToRawIntBits(0.5f) << 32) | (Float.floatToRawIntBits(0.5f) & 0xffffffffL);
}
