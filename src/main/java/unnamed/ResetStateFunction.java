/*
 * Depending on kind, either returns its ExpandableState or resets that state to its defaults.
 */
package unnamed;

public final class ResetStateFunction extends LambdaBase implements Producer {
    public final byte kind;
    public final ExpandableState state;

    public ResetStateFunction(ExpandableState state, byte b) {
        this.kind = b;
        this.state = state;
        super(0);
    }

    // Kind 0 returns the state itself; any other kind resets it to its defaults.
    @Override
    public final Object produce() {
        byte kind = this.kind;
        ExpandableState state = this.state;
        Object o = state;
        switch (kind) {
            case 0:
                break;
            default:
                // A reset returns Unit rather than the state.
                MutableFlag visible = state.visible;
                Boolean off = Boolean.FALSE;
                visible.setValue(off);
                // Visibility, activity and all four flags are turned off before the geometry is
                // reset: offset to the origin, both scales to 1 and the pivot to the center.
                state.setActive(false);
                FlagSet flags = state.flags;
                flags.first.setValue(off);
                flags.second.setValue(off);
                flags.third.setValue(off);
                flags.fourth.setValue(off);
                state.offset = PointValues.ORIGIN;
                state.scaleX = 1.0f;
                state.scaleY = 1.0f;
                // The sample buffer is optional; when present, its slots are nulled and its count
                // zeroed so it refills from the start.
                SampleBuffer samples = state.samples;
                if (samples != null) {
                    ArrayUtils.fill(samples.values, null);
                    samples.count = 0;
                }
                state.pivot = PivotValues.CENTER;
                state.timestamp = 0L;
                o = UnitValue.INSTANCE;
                break;
        }
        return o;
    }
}
