package unnamed;

// Compose stand-in: alias layer (the builder of a text context menu, as ContextRunner's addMenuItemIf fills it); see
// ComposeStandIn.
public class ContextMenuBuilder {
    public ContextMenuBuilder() { ComposeStandIn.created(this); }
}
