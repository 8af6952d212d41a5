package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SharedBoundsConfig {
    public EnterElement enter;
    public ExitElement exit;
    public Object transition;
    public SharedBoundsConfig() { ComposeStandIn.created(this); }
}
