package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// Modifier.align(Alignment.CenterHorizontally) in a column, as the chat input makes it (new CenteredModifier()).
public class CenteredModifier extends UiModifier {
    public CenteredModifier() { ComposeStandIn.created(this); }
}
