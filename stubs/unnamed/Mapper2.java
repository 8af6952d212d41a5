package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface Mapper2 {
    public default Object apply(Object a0) { return ComposeStandIn.call(this, "Mapper2.apply", a0); }
    public default <T> T invoke(Object a0) { return ComposeStandIn.call(this, "Mapper2.invoke", a0); }
}
