package unnamed;

/** Restart of ComposeUtils.ChipGroup: runs it again with the captured arguments. */
public final class ChipGroupRestart implements BinaryFunction {
    public final ComposableLambda2 content;
    public final Density modifier;
    public final float spacing;
    public final float runSpacing;
    public final boolean wrap;
    public final float inset;
    public final float maxFraction;
    public final boolean reverse;
    public final ComposableLambda2 leading;
    public final int changed;
    public final int defaults;

    public ChipGroupRestart(ComposableLambda2 content, Density modifier, float spacing, float runSpacing,
            boolean wrap, float inset, float maxFraction, boolean reverse, ComposableLambda2 leading, int changed,
            int defaults) {
        this.content = content;
        this.modifier = modifier;
        this.spacing = spacing;
        this.runSpacing = runSpacing;
        this.wrap = wrap;
        this.inset = inset;
        this.maxFraction = maxFraction;
        this.reverse = reverse;
        this.leading = leading;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ComposeUtils.ChipGroup(this.content, this.modifier, this.spacing, this.runSpacing, this.wrap, this.inset,
                this.maxFraction, this.reverse, this.leading, (Composer) composer,
                ChangedFlags.updateChangedFlags(this.changed | 1), this.defaults);
        return UnitMarker.INSTANCE;
    }
}
