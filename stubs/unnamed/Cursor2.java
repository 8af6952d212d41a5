package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Cursor2 {
    public Object value;
    public Cursor2() { ComposeStandIn.created(this); }
}
