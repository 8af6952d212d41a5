package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Modifier implements Density {
    public static Object Companion = ComposeStandIn.field("Modifier.Companion", Object.class);
    public Modifier() { ComposeStandIn.created(this); }
    public static <T> T testTag(Object a0, Object a1) { return ComposeStandIn.call(null, "testTag", a0, a1); }
}
