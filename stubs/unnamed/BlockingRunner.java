package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class BlockingRunner {
    public static StackTraceElement[] emptyStackTrace = ComposeStandIn.field("BlockingRunner.emptyStackTrace", StackTraceElement[].class);
    public BlockingRunner() { ComposeStandIn.created(this); }
    public static <T> T await(Object a0) { return ComposeStandIn.call(null, "BlockingRunner.await", a0); }
    public static <T> T clickable(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) { return ComposeStandIn.call(null, "clickable", a0, a1, a2, a3, a4, a5, a6, a7, a8); }
    public static <T> T createScope(Object a0) { return ComposeStandIn.call(null, "BlockingRunner.createScope", a0); }
    public static <T> T fixed(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "BlockingRunner.fixed", a0, a1, a2, a3); }
    public static <T> T isArrayLike(Object a0) { return ComposeStandIn.call(null, "BlockingRunner.isArrayLike", a0); }
    public static <T> T sizeToOffset(Object a0) { return ComposeStandIn.call(null, "BlockingRunner.sizeToOffset", a0); }
    public static <T> T tagsOf(Object a0) { return ComposeStandIn.call(null, "BlockingRunner.tagsOf", a0); }
    public static <T> T toSize(Object a0) { return ComposeStandIn.call(null, "BlockingRunner.toSize", a0); }
}
