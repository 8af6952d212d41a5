package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Doll {
    public static Object location = ComposeStandIn.field("Doll.location", Object.class);
    public Doll() { ComposeStandIn.created(this); }
}
