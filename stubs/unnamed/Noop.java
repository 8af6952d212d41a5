package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Noop {
    public static Noop INSTANCE = ComposeStandIn.field("Noop.INSTANCE", Noop.class);
    public Noop() { ComposeStandIn.created(this); }
}
