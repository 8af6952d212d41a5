package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class DensityValue {
    public DensityValue() { ComposeStandIn.created(this); }
    /** Density.toPx: dp at the display's density (the stand-in lays nothing out, but thresholds are asked in px). */
    public float toPx(float dp) { return dp * android.content.res.Resources.getSystem().getDisplayMetrics().density; }
}
