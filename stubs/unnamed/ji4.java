package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ji4 extends fk6 {
    public ji4() { ComposeStandIn.created(this); }
    public <T> T setValue(Object a0) { return ComposeStandIn.call(this, "setValue", a0); }
}
