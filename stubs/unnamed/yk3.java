package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class yk3 {
    public yk3() { ComposeStandIn.created(this); }
    public static <T> T m(Object a0) { return ComposeStandIn.call(null, "yk3.m", a0); }
    public <T> T j() { return ComposeStandIn.call(this, "yk3.j"); }
}
