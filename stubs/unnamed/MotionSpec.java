package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn. A finite animation
// spec, as TransportHandle is under its other name (SheetState keeps the specs the sheet's effect hands it).
public class MotionSpec implements TransportHandle {
    public MotionSpec() { ComposeStandIn.created(this); }
}
