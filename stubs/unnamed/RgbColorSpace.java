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

}
