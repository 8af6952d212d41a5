package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class UiModifier extends Modifier {
    public UiModifier() { ComposeStandIn.created(this); }
}
