package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class w92 {
    public w92() { ComposeStandIn.created(this); }
}
