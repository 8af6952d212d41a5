package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Orientation {
    public static Orientation Horizontal = ComposeStandIn.field("Orientation.Horizontal", Orientation.class);
    public static Orientation Vertical = ComposeStandIn.field("Orientation.Vertical", Orientation.class);
    public Orientation() { ComposeStandIn.created(this); }
}
