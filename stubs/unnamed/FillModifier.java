package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class FillModifier extends UiModifier {
    public FillModifier() { ComposeStandIn.created(this); }
}
