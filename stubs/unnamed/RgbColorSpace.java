package unnamed;

// Compose stand-in: alias layer (Compose's ColorSpace.Rgb, as BaseNode names it); see ComposeStandIn.
public class RgbColorSpace {
    public String name;
    public WhitePoint whitePoint;
    public TransferParams transferParameters;
    public float[] transform;
    public float[] primaries;
    public DoubleFunction oetfFunction;
    public DoubleFunction eotfFunction;
    public float min;
    public float max;
    public RgbColorSpace() { ComposeStandIn.created(this); }

    /** Compose's WhitePoint: its x and y chromaticity. */
    public static class WhitePoint {
        public float x;
        public float y;

        /** The point in CIE XYZ, with Y = 1. */
        public float[] toXyz() {
            return new float[] {x / y, 1.0f, (1.0f - x - y) / y};
        }
    }
}
