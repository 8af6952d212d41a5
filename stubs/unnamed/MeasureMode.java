package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class MeasureMode {
    public static MeasureMode HALF = ComposeStandIn.field("MeasureMode.HALF", MeasureMode.class);
    public MeasureMode() { ComposeStandIn.created(this); }
}
