package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class HistorySaver {
    public static EditHistory restoreHistory(Object a0) { return ComposeStandIn.call(null, "HistorySaver.restore", a0); }
    public static <T> T saveHistory(Object a0, Object a1) { return ComposeStandIn.call(null, "HistorySaver.save", a0, a1); }
}
