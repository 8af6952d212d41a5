package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Layer {
    public Object keys;
    public Object values;
    public Layer() { ComposeStandIn.created(this); }
}
