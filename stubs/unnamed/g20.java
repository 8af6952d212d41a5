package unnamed;

// Compose stand-in: alias layer (Compose's BlendModeColorFilter made as (blend mode, colour), the icon's tint); see
// ComposeStandIn.
public class g20 extends ColorValue {
    public g20(int blendMode, long color) { super(color, blendMode); }
}
