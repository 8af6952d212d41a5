package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TableInfoReader {
    public TableInfoReader() { ComposeStandIn.created(this); }
    public static <T> T g(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "TableInfoReader.g", a0, a1, a2, a3); }
    public static <T> T icon() { return ComposeStandIn.call(null, "TableInfoReader.icon"); }
    public static <T> T infoRow(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { InfoRow.show(a0, a1, a2, a3, a4); return null; }
    public static <T> T n(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17) { return ComposeStandIn.call(null, "TableInfoReader.n", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17); }
    public static <T> T showImage(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) { return ComposeStandIn.call(null, "TableInfoReader.Image", a0, a1, a2, a3, a4, a5, a6); }
}
