package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class InspectionLocals {
    public static Object LocalInspectionMode = ComposeStandIn.field("InspectionLocals.LocalInspectionMode", Object.class);

    static {
        // LocalInspectionMode: false outside a layout preview, as Compose's default gives it
        ComposeStandIn.LOCAL_DEFAULTS.put(LocalInspectionMode, Boolean.FALSE);
    }

    public InspectionLocals() { ComposeStandIn.created(this); }
}
