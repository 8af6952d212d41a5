package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class co5 {
    public static Object c = ComposeStandIn.field("co5.c", Object.class);
    public co5() { ComposeStandIn.created(this); }
    public static <T> T a(Object a0) { return ComposeStandIn.call(null, "co5.a", a0); }
}
