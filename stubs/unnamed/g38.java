package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class g38 {
    public g38() { ComposeStandIn.created(this); }
    public <T> T getValue() { return ComposeStandIn.call(this, "g38.getValue"); }
    public <T> T setValue(Object a0) { return ComposeStandIn.call(this, "g38.setValue", a0); }
}
