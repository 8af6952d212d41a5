package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Gestures {
    public Gestures() { ComposeStandIn.created(this); }
    public static <T> T withTransform(Object a0, Object a1) { return ComposeStandIn.call(null, "Gestures.withTransform", a0, a1); }
}
