package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class InteractionModifiers {
    public InteractionModifiers() { ComposeStandIn.created(this); }
    public static <T> T layoutId(Object a0, Object a1) { return ComposeStandIn.call(null, "InteractionModifiers.layoutId", a0, a1); }
}
