package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Layouts {
    public static Layouts INSTANCE = ComposeStandIn.field("Layouts.INSTANCE", Layouts.class);
    public Layouts() { ComposeStandIn.created(this); }
    public static <T> T contentPadding(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "Layouts.contentPadding", a0, a1, a2, a3); }
    public static <T> T padding(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "Layouts.padding", a0, a1, a2); }
    public static <T> T paddingAll(Object a0, Object a1) { return ComposeStandIn.call(null, "Layouts.padding", a0, a1); }
    public static <T> T paddingHorizontal(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "Layouts.padding", a0, a1, a2, a3); }
    /** rememberComposableLambda(key, block, composer), as LambdaMemo.rememberLambda. */
    public static <T> T rememberLambda(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "=rememberComposableLambda", a0, a1, a2); }
}
