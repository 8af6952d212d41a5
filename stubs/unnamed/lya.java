package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class lya {
    public Object a;
    public long b;
    public oza c;
    public lya() { ComposeStandIn.created(this); }
}
