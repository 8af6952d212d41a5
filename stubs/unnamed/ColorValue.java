package unnamed;

// Compose stand-in: alias layer (Compose's BlendModeColorFilter, the tint of a vector painter: a colour and a blend
// mode); see ComposeStandIn.
public class ColorValue {
    public final long color;
    public final int blendMode;
    public ColorValue(long color, int blendMode) { ComposeStandIn.created(this, color, blendMode); this.color = color; this.blendMode = blendMode; }
}
