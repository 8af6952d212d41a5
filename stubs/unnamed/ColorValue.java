package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// ui's BlendModeColorFilter(color, blendMode), a vector's tint.
public class ColorValue {
    public ColorValue(long color, int blendMode) { ComposeStandIn.created(this, color, blendMode); }
}
