package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class o70 {
    public o70() { ComposeStandIn.created(this); }
    public o70(Object a0, Object a1, Object a2, Object a3, Object a4, boolean a5) { ComposeStandIn.created(this, a0, a1, a2, a3, a4, a5); }
    public boolean g() { return ComposeStandIn.z(ComposeStandIn.call(this, "o70.g")); }
}
