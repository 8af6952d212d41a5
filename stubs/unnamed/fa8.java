package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class fa8 {
    public float density = 1.0f;
    public fa8() { ComposeStandIn.created(this); }
    /** Dp to px. */
    public float B0(float dp) { return dp * density; }
}
