package unnamed;

// Compose stand-in: alias layer (a configuration a modifier element carries, as ContextRunner's thenConfig takes it);
// see ComposeStandIn.
public class ElementConfig {
    public ElementConfig() { ComposeStandIn.created(this); }
}
