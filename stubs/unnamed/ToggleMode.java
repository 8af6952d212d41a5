package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ToggleMode {
    public static Object ON = ComposeStandIn.field("ToggleMode.ON", Object.class);
    public ToggleMode() { ComposeStandIn.created(this); }
}
