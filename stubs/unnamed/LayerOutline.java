package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LayerOutline {
    public Object ambientColor;
    public Object clip;
    public Object shape;
    public Object spotColor;
    public LayerOutline() { ComposeStandIn.created(this); }
}
