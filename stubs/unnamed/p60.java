package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn. Made with a text and a
// kind, it is a semantics block (the code hands it on as he4); the stand-in records no semantics of its own.
public class p60 implements he4 {
    public p60() { ComposeStandIn.created(this); }
    public p60(Object a0, Object a1) { ComposeStandIn.created(this, a0, a1); }
    @Override public Object invoke(Object receiver) { return kotlin.Unit.INSTANCE; }
}
