/*
 * Two-argument function object that captures a title, subtitle, font data, weight, duration,
 * shape, count, mode, tag, flags, mask and kind. When invoked with a composer and a change value,
 * it replays them all into Defaults5.render and returns Unit.
 */
package unnamed;

public final class KindedInvoker implements BinaryFunction {
    public final String subtitle;
    public final String title;
    public final FontWeight2 weight;
    public final db7 fontData;
    public final String tag;
    public final q84 shape;
    public final int count;
    public final int flags;
    public final byte mode;
    public final short mask;
    public final byte kind;
    public final long durationMillis;

    public KindedInvoker(String title, String subtitle, db7 fontData, FontWeight2 weight,
            long durationMillis, q84 shape, int count, int mode, String tag,
            int flags, int mask, byte kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.fontData = fontData;
        this.weight = weight;
        this.durationMillis = durationMillis;
        this.shape = shape;
        this.count = count;
        // mode and mask are narrowed on store: mode keeps its low 8 bits and mask its low 16, so
        // an int mode of 300 is stored as 44.
        this.mode = (byte) mode;
        this.tag = tag;
        this.flags = flags;
        this.mask = (short) mask;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        byte kind = this.kind;
        // Both values of kind lead to the same render call.
        if (kind == 0) {
            cg4 composer = (cg4) composerObj;
            ((Integer) changedObj).getClass();
            // The incoming change value is only cast and null-checked. The changed flags passed on
            // come from the stored flags with bit 0 set, so flags 4 become 5 before
            // ChangedFlags.update.
            int changed = ChangedFlags.update(this.flags | 1);
            Defaults5.render(this.title, this.subtitle, this.fontData, this.weight, this.durationMillis, this.shape, this.count, this.mode, this.tag, composer, changed, this.mask);
            return UnitMarker.INSTANCE;
        } else {
            cg4 composer = (cg4) composerObj;
            ((Integer) changedObj).getClass();
            int changed = ChangedFlags.update(this.flags | 1);
            Defaults5.render(this.title, this.subtitle, this.fontData, this.weight, this.durationMillis, this.shape, this.count, this.mode, this.tag, composer, changed, this.mask);
            return UnitMarker.INSTANCE;
        }
    }
}
