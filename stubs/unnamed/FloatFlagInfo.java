package unnamed;

// Compose stand-in: alias layer, foundation-layout's LayoutWeightElement(weight, fill) (Modifier.weight in a column)
// as the call alert makes it; see ComposeStandIn.
public class FloatFlagInfo extends Modifier {
    public final float weight;
    public final boolean fill;

    public FloatFlagInfo(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
