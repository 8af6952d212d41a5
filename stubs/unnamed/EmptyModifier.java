package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class EmptyModifier extends Modifier3 {
    public static final EmptyModifier INSTANCE = ComposeStandIn.empty();
    public EmptyModifier() { ComposeStandIn.created(this); }
}
