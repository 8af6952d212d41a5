package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Mapper2 {
    public Mapper2() { ComposeStandIn.created(this); }
    public Object apply(Object a0) { return ComposeStandIn.call(this, "Mapper2.apply", a0); }
    public <T> T create(Object a0) { return ComposeStandIn.call(this, "Mapper2.create", a0); }
    public <T> T invoke(Object a0) { return ComposeStandIn.call(this, "Mapper2.invoke", a0); }
}
