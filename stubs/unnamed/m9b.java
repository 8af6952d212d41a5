package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class m9b implements he4 {
    public m9b() { ComposeStandIn.created(this); }
    public m9b(Object a0) { ComposeStandIn.created(this, a0); }
    @Override public Object b(Object p1) { return ComposeStandIn.call(this, "m9b.b", p1); }
}
