package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class BoundsInterval {
    public Object end;
    public int start;
    public BoundsInterval() { ComposeStandIn.created(this); }
}
