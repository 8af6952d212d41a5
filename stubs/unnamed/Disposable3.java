package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface Disposable3 {
    Object node = null;
    Object options = null;
    Object surfaces = null;
    public static <T> T first(Object a0) { return ComposeStandIn.call(null, "Disposable3.first", a0); }
    public default <T> T dispose() { return ComposeStandIn.call(this, "Disposable3.dispose"); }
}
