package unnamed;

// Compose stand-in: alias layer (the modifier element of an ElementConfig); see ComposeStandIn.
public class ConfigElement {
    public final ElementConfig config;
    public ConfigElement(ElementConfig config) { this.config = config; ComposeStandIn.created(this, config); }
}
