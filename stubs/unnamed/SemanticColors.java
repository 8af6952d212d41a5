package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SemanticColors {
    public static long active;
    public static long success;
    public SemanticColors() { ComposeStandIn.created(this); }
}
