package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Animations {
    public Animations() { ComposeStandIn.created(this); }
    public static <T> T createAnimation(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "Animations.createAnimation", a0, a1, a2); }
}
