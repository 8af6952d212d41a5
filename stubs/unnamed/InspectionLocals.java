package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class InspectionLocals {
    public static Object LocalInspectionMode = ComposeStandIn.field("InspectionLocals.LocalInspectionMode", Object.class);
    public InspectionLocals() { ComposeStandIn.created(this); }
}
