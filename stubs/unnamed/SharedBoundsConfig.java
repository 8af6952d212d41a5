package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SharedBoundsConfig {
    public Object alphaAnimation;
    public EnterElement enter;
    public ExitElement exit;
    public ExpandableState layerSpec;
    public Object originAnimation;
    public Object scaleAnimation;
    public Object transition;
    public SharedBoundsConfig() { ComposeStandIn.created(this); }
}
