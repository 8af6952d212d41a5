package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Keys {
    public Keys() { ComposeStandIn.created(this); }
    public static long compositeKeyHash(Object a0) { return ComposeStandIn.j(ComposeStandIn.call(null, "Keys.compositeKeyHash", a0)); }
}
