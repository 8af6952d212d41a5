package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Base {
    public static Object emptyModule = ComposeStandIn.field("Base.emptyModule", Object.class);
    public static Clock2 nodeFactory = ComposeStandIn.field("Base.nodeFactory", Clock2.class);
    public Base() { ComposeStandIn.created(this); }
    /**
     * Room's createFlow(db, inTransaction = false, tables, block), R8-merged here: the generated statement lambda (a
     * two-argument suspend lambda over the connection) runs on the connection without suspending, as the DAOs run theirs.
     */
    public static kotlinx.coroutines.flow.Flow r(androidx.room.RoomDatabase db, String[] tables, kotlin.jvm.functions.Function2 statement) {
        return androidx.room.coroutines.FlowUtil.createFlow(db, false, tables,
                (kotlin.jvm.functions.Function1<androidx.sqlite.SQLiteConnection, Object>) connection -> statement.invoke(connection, null));
    }
    public void visit(VisitState a0) { ComposeStandIn.call(this, "Base.visit", a0); }
    public void writeContent(ByteStream a0) { ComposeStandIn.call(this, "Base.writeContent", a0); }
    public int writeContentTo(OutputStream a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "Base.writeContentTo", a0)); }
    public byte[] toBytes() { return ComposeStandIn.call(this, "Base.toBytes"); }
    public void prepare() { ComposeStandIn.call(this, "Base.prepare"); }
    public void complete() { ComposeStandIn.call(this, "Base.complete"); }
    public int length() { return ComposeStandIn.i(ComposeStandIn.call(this, "Base.length")); }
    public BufferNode[] getChildren() { return ComposeStandIn.call(this, "Base.getChildren"); }
    public static <T> T F(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "Base.F", a0, a1, a2, a3, a4, a5); }
    public static <T> T K(Object a0, Object a1) { return ComposeStandIn.call(null, "Base.K", a0, a1); }
    public static <T> T collectAsState(Object a0, Object a1) { return ComposeStandIn.call(null, "=collectAsState", a0, a1); }
    public static <T> T combine(Object a0, Object a1) { return ComposeStandIn.call(null, "Base.combine", a0, a1); }
    public static <T> T enterScope(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "Base.enterScope", a0, a1, a2); }
    public static <T> T inScope(Object a0, Object a1) { return ComposeStandIn.call(null, "Base.inScope", a0, a1); }
    public static <T> T newContext(Object a0, Object a1) { return ComposeStandIn.call(null, "Base.newContext", a0, a1); }
    public static kotlin.coroutines.CoroutineContext newCoroutineContext(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context) { return kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(scope, context); }
    public static <T> T padded(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "Base.padded", a0, a1, a2, a3, a4, a5); }
    public static <T> T padding(Object a0, Object a1) { return ComposeStandIn.call(null, "Base.padding", a0, a1); }
    public static <T> T padding(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "Base.padding", a0, a1, a2); }
    public static <T> T padding(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "Base.padding", a0, a1, a2, a3, a4, a5); }
    public static <T> T paddingAll(Object a0, Object a1) { return ComposeStandIn.call(null, "Base.paddingAll", a0, a1); }
    public static <T> T paddingDefault(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "Base.paddingDefault", a0, a1, a2, a3, a4, a5); }
    public static <T> T paddingDefaults(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "Base.paddingDefaults", a0, a1, a2, a3, a4, a5); }
    public static <T> T paddingEach(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "Base.paddingEach", a0, a1, a2, a3, a4); }
    public static <T> T paddingSides(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "Base.paddingSides", a0, a1, a2, a3, a4, a5); }
    public static <T> T paddingSymmetric(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "Base.paddingSymmetric", a0, a1, a2); }
    public static <T> T paddingSymmetric(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "Base.paddingSymmetric", a0, a1, a2, a3); }
    public static <T> T paddingSymmetricDefault(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "Base.paddingSymmetricDefault", a0, a1, a2, a3); }
    public static <T> T paddingValues(Object a0, Object a1) { return ComposeStandIn.call(null, "Base.paddingValues", a0, a1); }
    public static <T> T paddingWithDefaults(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "Base.paddingWithDefaults", a0, a1, a2, a3); }
    public static <T> T paddingXY(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "Base.paddingXY", a0, a1, a2); }
    public static <T> T render(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) { return ComposeStandIn.call(null, "Base.render", a0, a1, a2, a3, a4, a5, a6, a7, a8); }
    public static <T> T sizedModifier(Object a0, Object a1) { return ComposeStandIn.call(null, "Base.sizedModifier", a0, a1); }
    public static <T> T stringResource(Object a0, Object a1) { return ComposeStandIn.call(null, "Base.stringResource", a0, a1); }
    public static <T> T testTag(Object a0, Object a1) { return ComposeStandIn.call(null, "testTag", a0, a1); }
    public static <T> T toBigInteger(Object a0) { return ComposeStandIn.call(null, "Base.toBigInteger", a0); }
    public static <T> T transform(Object a0) { return ComposeStandIn.call(null, "Base.transform", a0); }
    public static <T> T updateUndispatchedCompletion(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "Base.updateUndispatchedCompletion", a0, a1, a2); }
    public static <T> T withPadding(Object a0, Object a1) { return ComposeStandIn.call(null, "Base.withPadding", a0, a1); }
    public static <T> T withTag(Object a0, Object a1) { return ComposeStandIn.call(null, "testTag", a0, a1); }
    public <T> T attach(Object a0) { return ComposeStandIn.call(this, "Base.attach", a0); }
    public <T> T close() { return ComposeStandIn.call(this, "Base.close"); }
    public <T> T getBytes() { return ComposeStandIn.call(this, "Base.getBytes"); }
    public <T> T getSize() { return ComposeStandIn.call(this, "Base.getSize"); }
    public <T> T isConnected() { return ComposeStandIn.call(this, "Base.isConnected"); }
    public <T> T setDeferred(Object a0) { return ComposeStandIn.call(this, "Base.setDeferred", a0); }
    public <T> T setState(Object a0) { return ComposeStandIn.call(this, "Base.setState", a0); }
    public <T> T writeOut(Object a0) { return ComposeStandIn.call(this, "Base.writeOut", a0); }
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
