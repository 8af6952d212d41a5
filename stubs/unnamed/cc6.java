package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class cc6 {
    public boolean a;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public cc6() { ComposeStandIn.created(this); }
}
