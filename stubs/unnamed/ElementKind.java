package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface ElementKind {
    public static Object BYTE = ComposeStandIn.field("ElementKind.BYTE", Object.class);
    public default int countBits(Object a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "ElementKind.countBits", a0)); }
    public default <T> T ordinal() { return ComposeStandIn.call(this, "ElementKind.ordinal"); }
}
