package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class rua {
    public long a;
    public long b;
    public long c;
    public long d;
    public Object k;
    public rua() { ComposeStandIn.created(this); }
}
