package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class EmptyModifier extends Modifier3 {
    /** Modifier.Companion: the empty modifier (the slot-table marker is not one). */
    public static final EmptyModifier INSTANCE = ComposeStandIn.field("EmptyModifier.INSTANCE", EmptyModifier.class);
    public EmptyModifier() { ComposeStandIn.created(this); }
    public static final EmptyModifier instance = INSTANCE;
}
