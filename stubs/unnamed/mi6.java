package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class mi6 {
    public mi6() { ComposeStandIn.created(this); }
    public <T> T q(Object a0) { return ComposeStandIn.call(this, "mi6.q", a0); }
}
