package unnamed;

/**
 * ComposeUtils.ChipGroup's layout options (declared nowhere; written from its caller): the spacing between chips
 * and between runs, whether chips wrap, the inset, the largest fraction of the width the leading slot takes and
 * whether the order is reversed. The group's measure policy is kept by equality of these, so equal options are one.
 */
public final class ChipFlowOptions extends FlowLayoutOptions {
    public final float spacing;
    public final float maxFraction;
    public final boolean reverse;
    public final boolean wrap;
    public final float inset;
    public final float runSpacing;

    public ChipFlowOptions(float spacing, float maxFraction, boolean reverse, boolean wrap, float inset,
            float runSpacing) {
        this.spacing = spacing;
        this.maxFraction = maxFraction;
        this.reverse = reverse;
        this.wrap = wrap;
        this.inset = inset;
        this.runSpacing = runSpacing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChipFlowOptions)) {
            return false;
        }
        ChipFlowOptions options = (ChipFlowOptions) other;
        return Float.compare(this.spacing, options.spacing) == 0
                && Float.compare(this.maxFraction, options.maxFraction) == 0 && this.reverse == options.reverse
                && this.wrap == options.wrap && Float.compare(this.inset, options.inset) == 0
                && Float.compare(this.runSpacing, options.runSpacing) == 0;
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(this.spacing) * 31 + Float.hashCode(this.maxFraction);
        hash = (hash * 31 + Boolean.hashCode(this.reverse)) * 31 + Boolean.hashCode(this.wrap);
        return (hash * 31 + Float.hashCode(this.inset)) * 31 + Float.hashCode(this.runSpacing);
    }
}
