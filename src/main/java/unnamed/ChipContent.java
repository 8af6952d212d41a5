/*
 * Composable lambda that forwards its captured chip arguments to PanelBuilder.draw together with
 * the composer it is invoked with. The constructor narrows several int arguments to byte, boolean
 * and short. On invoke those values are widened again, and the stored padding and weight become
 * the changed flags that draw receives.
 */
package unnamed;

public final class ChipContent implements BinaryFunction {
    public final String label;
    public final UiModifier modifier;
    public final long duration;
    public final TextColors colors;
    public final long interval;
    public final FontStyleSpec target;
    public final FontWeightSpec source;
    public final TypefaceSpec shape;
    public final long timeout;
    public final FontFamilyHolder transition;
    public final long delay;
    public final byte kind;
    public final boolean visible;
    public final int count;
    public final boolean active;
    public final FontWeight2 sizing;
    public final int padding;
    public final short weight;
    public final int index;

    public ChipContent(String label, UiModifier modifier, long duration, TextColors colors, long interval,
            FontStyleSpec target, FontWeightSpec source, TypefaceSpec shape, long timeout,
            FontFamilyHolder transition, long delay, int kind, boolean visible, int count, int active,
            FontWeight2 sizing, int padding, int weight, int index) {
        this.label = label;
        this.modifier = modifier;
        this.duration = duration;
        this.colors = colors;
        this.interval = interval;
        this.target = target;
        this.source = source;
        this.shape = shape;
        this.timeout = timeout;
        this.transition = transition;
        this.delay = delay;
        // Only the low 8 bits of kind are kept, so 300 is stored as 44.
        this.kind = (byte) kind;
        this.visible = visible;
        this.count = count;
        // Any nonzero active becomes true and goes back to draw as 1, so an input of 5 reaches
        // draw as 1.
        this.active = active != 0;
        this.sizing = sizing;
        this.padding = padding;
        // Weight keeps only its low 16 bits, so 65536 is stored as 0.
        this.weight = (short) weight;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // Padding serves as the first changed-flags word with bit 0 forced on, and weight as the
        // second; both pass through ChangedFlags.update before draw.
        int changed = ChangedFlags.update(this.padding | 1);
        int changed1 = ChangedFlags.update(this.weight);
        PanelBuilder.draw(this.label, this.modifier, this.duration, this.colors, this.interval, this.target, this.source, this.shape, this.timeout, this.transition, this.delay, this.kind, this.visible, this.count, this.active ? 1 : 0, this.sizing, composer, changed, changed1, this.index);
        return UnitMarker.INSTANCE;
    }
}
