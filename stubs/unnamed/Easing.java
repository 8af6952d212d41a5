package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Easing {
    public static Object OFFSET = ComposeStandIn.field("Easing.OFFSET", Object.class);
    public static Easing START = ComposeStandIn.field("Easing.START", Easing.class);
    public Easing() { ComposeStandIn.created(this); }
}
