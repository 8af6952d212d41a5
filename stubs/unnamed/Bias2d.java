package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// Compose's two-axis bias alignment, which BiasPoint stands for under another name.
public class Bias2d extends BiasPoint {
    public Bias2d(float a0, float a1) { super(a0, a1); }
}
