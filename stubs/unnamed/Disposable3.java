package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface Disposable3 {
    Object node = null;
    Object options = null;
    Object surfaces = null;
    public static <T> T first(Object a0) { return ComposeStandIn.call(null, "Disposable3.first", a0); }
    public default <T> T dispose() { return ComposeStandIn.call(this, "Disposable3.dispose"); }
    public default <T> T lastIndex(Object a0) { return ComposeStandIn.call(this, "Disposable3.lastIndex", a0); }
    public default <T> T maxIntrinsicHeight(Object a0) { return ComposeStandIn.call(this, "Disposable3.maxIntrinsicHeight", a0); }
    public default <T> T maxIntrinsicWidth(Object a0) { return ComposeStandIn.call(this, "Disposable3.maxIntrinsicWidth", a0); }
    public default <T> T measure(Object a0) { return ComposeStandIn.call(this, "Disposable3.measure", a0); }
    public default <T> T minIntrinsicHeight(Object a0) { return ComposeStandIn.call(this, "Disposable3.minIntrinsicHeight", a0); }
    public default <T> T minIntrinsicWidth(Object a0) { return ComposeStandIn.call(this, "Disposable3.minIntrinsicWidth", a0); }
    public default <T> T nextIndex(Object a0) { return ComposeStandIn.call(this, "Disposable3.nextIndex", a0); }
    public default <T> T parentData() { return ComposeStandIn.call(this, "Disposable3.parentData"); }
    public default <T> T place(Object a0) { return ComposeStandIn.call(this, "Disposable3.place", a0); }
    public default <T> T previousIndex(Object a0) { return ComposeStandIn.call(this, "Disposable3.previousIndex", a0); }
}
