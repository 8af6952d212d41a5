package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class de {
    public static Object b = ComposeStandIn.field("de.b", Object.class);
    public de() { ComposeStandIn.created(this); }
}
