package unnamed;

// Compose stand-in: alias layer under the name the profile details screen gives a Material icon (the trailing icon
// of a details row); see ComposeStandIn.
public class MeshControls {
    static final dy2 DEFAULT_ICON = ComposeStandIn.field("MeshControls.defaultIcon", dy2.class);

    public static dy2 defaultIcon() { return DEFAULT_ICON; }
}
