package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Unit4 {
    public Unit4() { ComposeStandIn.created(this); }
    public Unit4(Object a0, Object a1, Object a2) { ComposeStandIn.created(this, a0, a1, a2); }
}
