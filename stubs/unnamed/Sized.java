package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface Sized {
    Object value = null;
    public default int size() { return ComposeStandIn.i(ComposeStandIn.call(this, "Sized.size")); }
    public default <T> T computeScaleFactor(Object a0, Object a1) { return ComposeStandIn.call(this, "Sized.computeScaleFactor", a0, a1); }
}
