package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class qna {
    public static Object a = ComposeStandIn.field("qna.a", Object.class);
    public qna() { ComposeStandIn.created(this); }
    public static <T> T b(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "qna.b", a0, a1, a2); }
}
