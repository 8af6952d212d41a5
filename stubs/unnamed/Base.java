package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Base {
    public Base() { ComposeStandIn.created(this); }
    public static <T> T withTag(Object a0, Object a1) { return ComposeStandIn.call(null, "testTag", a0, a1); }
    /**
     * Room's createFlow(db, inTransaction = false, tables, block), R8-merged here: the generated statement lambda (a
     * two-argument suspend lambda over the connection) runs on the connection without suspending, as the DAOs run theirs.
     */
    public static kotlinx.coroutines.flow.Flow r(androidx.room.RoomDatabase db, String[] tables, kotlin.jvm.functions.Function2 statement) {
        return androidx.room.coroutines.FlowUtil.createFlow(db, false, tables,
                (kotlin.jvm.functions.Function1<androidx.sqlite.SQLiteConnection, Object>) connection -> statement.invoke(connection, null));
    }
    public static <T> T collectAsState(Object a0, Object a1) { return ComposeStandIn.call(null, "=collectAsState", a0, a1); }
    public static <T> T padding(Object a0, Object a1) { return ComposeStandIn.call(null, "Base.padding", a0, a1); }
    public static <T> T padding(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "Base.padding", a0, a1, a2); }
    public static <T> T paddingEach(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "Base.padding", a0, a1, a2, a3, a4); }
    public static <T> T paddingSymmetric(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "Base.padding", a0, a1, a2); }
    public static <T> T paddingWithDefaults(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "Base.padding", a0, a1, a2, a3); }
    public static <T> T testTag(Object a0, Object a1) { return ComposeStandIn.call(null, "testTag", a0, a1); }
    public static <T> T transform(Object a0) { return ComposeStandIn.call(null, "Base.transform", a0); }
    public static class VisitState {
        public VisitState() { ComposeStandIn.created(this); }
    }
    public static class ByteStream {
        public ByteStream() { ComposeStandIn.created(this); }
    }
    public static class OutputStream {
        public OutputStream() { ComposeStandIn.created(this); }
    }
    public static class BufferNode {
        public BufferNode() { ComposeStandIn.created(this); }
    }
}
