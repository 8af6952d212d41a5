package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Marker2 {
    public Marker2() { ComposeStandIn.created(this); }
    public static <T> T completed(Object a0) { return ComposeStandIn.call(null, "Marker2.completed", a0); }
    public static <T> T create(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "Marker2.create", a0, a1, a2); }
}
