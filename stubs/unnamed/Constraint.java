package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Constraint {
    public static Object EMPTY = ComposeStandIn.field("Constraint.EMPTY", Object.class);
    public Constraint() { ComposeStandIn.created(this); }
}
