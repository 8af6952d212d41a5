package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LayerParams {
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;
    public LayerParams() { ComposeStandIn.created(this); }
}
