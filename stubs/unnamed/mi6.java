package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class mi6 {
    public mi6() { ComposeStandIn.created(this); }
    public <T> T O(Object a0) { return ComposeStandIn.call(this, "mi6.O", a0); }
    public <T> T c(Object a0) { return ComposeStandIn.call(this, "mi6.c", a0); }
    public <T> T m(Object a0) { return ComposeStandIn.call(this, "mi6.m", a0); }
    public <T> T o(Object a0) { return ComposeStandIn.call(this, "mi6.o", a0); }
    public <T> T q(Object a0) { return ComposeStandIn.call(this, "mi6.q", a0); }
}
