package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class z96 {
    public Object r0;
    public z96() { ComposeStandIn.created(this); }
    public <T> T getLayoutDirection() { return ComposeStandIn.call(this, "z96.getLayoutDirection"); }
}
