package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class oy8 {
    public Object s;
    public oy8() { ComposeStandIn.created(this); }
}
