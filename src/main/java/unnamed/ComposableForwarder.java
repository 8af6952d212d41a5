package unnamed;

public final class ComposableForwarder implements BinaryFunction {
    public final WeightFunction weight;
    public final boolean opaque;
    public final Clock2 listener;
    public final FocusHandle requestFocus;
    public final Modifier2 modifier;
    public final boolean matchHeight;
    public final StateHolder state;
    public final LayoutSource slider;
    public final RangeMeasure shape;
    public final AlignmentValue active;
    public final AlignmentValue inactive;
    public final int changed;

    public ComposableForwarder(final WeightFunction weight, final boolean b,
                                final Clock2 listener, final FocusHandle requestFocus,
                                final Modifier2 modifier, final boolean matchHeight,
                                final StateHolder state, final LayoutSource slider,
                                final RangeMeasure shape, final AlignmentValue active,
                                final AlignmentValue inactive, final int changed) {
        this.weight = weight;
        this.opaque = b;
        this.listener = listener;
        this.requestFocus = requestFocus;
        this.modifier = modifier;
        this.matchHeight = matchHeight;
        this.state = state;
        this.slider = slider;
        this.shape = shape;
        this.active = active;
        this.inactive = inactive;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final UiComposer composer = (UiComposer)o;
        ((Integer)o2).getClass();
        // Bit 0 is forced on in the changed mask before it is expanded for render.
        final int changedBits = ComposeUtilsKt.expandBits(this.changed | 0x1);
        Log2.render(this.weight, this.opaque, this.listener, this.requestFocus, this.modifier, this.matchHeight, this.state, this.slider, this.shape, this.active, this.inactive, composer, changedBits);
        return UnitValue.INSTANCE;
    }
}
