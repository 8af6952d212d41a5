package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ru1 {
    public ru1() { ComposeStandIn.created(this); }
    public static <T> T Q(Object a0, Object a1) { return ComposeStandIn.call(null, "ru1.Q", a0, a1); }
    public static <T> T W(Object a0) { return ComposeStandIn.call(null, "ru1.W", a0); }
}
