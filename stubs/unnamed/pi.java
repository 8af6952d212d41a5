package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class pi {
    public pi() { ComposeStandIn.created(this); }
    public <T> T q(Object a0) { return ComposeStandIn.call(this, "pi.q", a0); }
}
