package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn. The density that
// LocalDensity gives (DisplayDensity) is also read under this name (BottomSheetPane's thresholds).
public class PixelDensity extends DensityValue {
    public PixelDensity() { ComposeStandIn.created(this); }
    public float toDp(Object a0) { return ComposeStandIn.f(ComposeStandIn.call(this, "PixelDensity.toDp", a0)); }
}
