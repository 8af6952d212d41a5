package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ContextKt {
    public ContextKt() { ComposeStandIn.created(this); }
    public static <T> T checkArity(Object a0, Object a1) { return ComposeStandIn.call(null, "ContextKt.checkArity", a0, a1); }
}
