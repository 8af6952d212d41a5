package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ImageVector extends dy2 {
    public boolean autoMirror;
    public float defaultHeight;
    public float defaultWidth;
    public float generationId;
    public String name;
    public GroupNode root;
    public int tintBlendMode;
    public long tintColor;
    public float viewportHeight;
    public float viewportWidth;
    public ImageVector() { ComposeStandIn.created(this); }
}
