package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class wh5 {
    public Object d;
    public wh5() { ComposeStandIn.created(this); }
}
