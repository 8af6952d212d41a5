package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SnapshotManager {
    public static Object lock = ComposeStandIn.field("SnapshotManager.lock", Object.class);
    public SnapshotManager() { ComposeStandIn.created(this); }
    public static <T> T currentRecord(Object a0) { return ComposeStandIn.call(null, "SnapshotManager.currentRecord", a0); }
    public static <T> T currentSnapshot() { return ComposeStandIn.call(null, "SnapshotManager.currentSnapshot"); }
    public static <T> T notifyWrite(Object a0, Object a1) { return ComposeStandIn.call(null, "SnapshotManager.notifyWrite", a0, a1); }
    public static <T> T readRecord(Object a0, Object a1) { return ComposeStandIn.call(null, "SnapshotManager.readRecord", a0, a1); }
    public static <T> T writableRecord(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "SnapshotManager.writableRecord", a0, a1, a2, a3); }
}
