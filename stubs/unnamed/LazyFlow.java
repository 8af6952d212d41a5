package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LazyFlow {
    public LazyFlow() { ComposeStandIn.created(this); }
    public static <T> T create(Object a0) { return ComposeStandIn.call(null, "LazyFlow.create", a0); }
    public static <T> T rememberState(Object a0) { return ComposeStandIn.call(null, "LazyFlow.rememberState", a0); }
    public static <T> T withState(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "LazyFlow.withState", a0, a1, a2); }
}
