package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Delay {
    public Delay() { ComposeStandIn.created(this); }
    public static <T> T findProvider() { return ComposeStandIn.call(null, "Delay.findProvider"); }
    public static <T> T indexOf(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "Delay.indexOf", a0, a1, a2); }
}
