package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class rq5 {
    public static xa5 X0 = ComposeStandIn.field("rq5.Constructor", xa5.class);
    public boolean V0;
    public rq5() { ComposeStandIn.created(this); }
}
