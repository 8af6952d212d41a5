package unnamed;

// Compose stand-in: alias layer (Compose's BackgroundElement: a colour drawn behind the content in a shape, the
// modifier element Modifier.background adds); see ComposeStandIn.
public class BackgroundElement {
    public final long color;
    public final ShapeSpec shape;
    public BackgroundElement(long color, ShapeSpec shape) { this.color = color; this.shape = shape; ComposeStandIn.created(this, color, shape); }
}
