package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ga8 {
    public long X;
    public int s;
    public ga8() { ComposeStandIn.created(this); }
}
