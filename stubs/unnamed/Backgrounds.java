package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Backgrounds {
    public Backgrounds() { ComposeStandIn.created(this); }
    public static <T> T background(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "Backgrounds.background", a0, a1, a2); }
}
