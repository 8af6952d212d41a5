package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn. The icon's tint filter
// (ImageComposables.drawPainter: the tint colour and blend mode 5).
public class qj0 {
    public qj0(long a0, int a1) { ComposeStandIn.created(this, a0, a1); }
}
