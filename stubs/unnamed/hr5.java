package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class hr5 {
    public hr5() { ComposeStandIn.created(this); }
    public hr5(Object a0, Object a1) { ComposeStandIn.created(this, a0, a1); }
}
