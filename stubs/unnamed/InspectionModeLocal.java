package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class InspectionModeLocal {
    public static Object current = ComposeStandIn.field("InspectionModeLocal.current", Object.class);
    public InspectionModeLocal() { ComposeStandIn.created(this); }
}
