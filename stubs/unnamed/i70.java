package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class i70 {
    public i70() { ComposeStandIn.created(this); }
    public static <T> T c(Object a0, Object a1) { return ComposeStandIn.call(null, "i70.c", a0, a1); }
}
