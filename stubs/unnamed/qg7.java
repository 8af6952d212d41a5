package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class qg7 {
    public int Y;
    public Object s;
    public qg7() { ComposeStandIn.created(this); }
    public <T> T l(Object a0) { return ComposeStandIn.call(this, "qg7.l", a0); }
}
