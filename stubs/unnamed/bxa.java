package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class bxa {
    public Object b;
    public Object c;
    public Object d;
    public Object k;
    public long o;
    public long q;
    public Object w;
    public bxa() { ComposeStandIn.created(this); }
}
