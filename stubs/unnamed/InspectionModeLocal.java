package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class InspectionModeLocal {
    public static Object current = ComposeStandIn.field("InspectionModeLocal.current", Object.class);

    static {
        // LocalInspectionMode: false outside a layout preview, as Compose's default gives it
        ComposeStandIn.LOCAL_DEFAULTS.put(current, Boolean.FALSE);
    }

    public InspectionModeLocal() { ComposeStandIn.created(this); }
}
