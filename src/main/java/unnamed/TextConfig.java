/*
 * Function object that stores the name, label, hint, scale, font family, weight, locale,
 * alignment, tag, enabled flag, flags and mask. When invoked, it passes them all with the composer
 * to Delay2.render.
 */
package unnamed;

public final class TextConfig implements BinaryFunction {
    public final String label;
    public final float scale;
    public final String name;
    public final FontWeight2 weight;
    public final db7 fontFamily;
    public final fe4 alignment;
    public final String locale;
    public final String hint;
    public final String tag;
    public final boolean enabled;
    public final int flags;
    public final short mask;

    public TextConfig(String name, String label, String hint, float scale, db7 fontFamily,
            FontWeight2 weight, String locale, fe4 alignment, String tag,
            boolean enabled, int flags, int mask) {
        this.name = name;
        this.label = label;
        this.hint = hint;
        this.scale = scale;
        this.fontFamily = fontFamily;
        this.weight = weight;
        this.locale = locale;
        this.alignment = alignment;
        this.tag = tag;
        this.enabled = enabled;
        this.flags = flags;
        // mask keeps only its low 16 bits, so an int of 65537 is stored as 1.
        this.mask = (short) mask;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        cg4 composer = (cg4) composerObj;
        ((Integer) changedObj).getClass();
        // The second argument must be a non-null Integer, but its value is not read; render gets
        // the stored flags with bit 0 forced on.
        int changed = ChangedFlags.update(this.flags | 1);
        Delay2.render(this.name, this.label, this.hint, this.scale, this.fontFamily, this.weight, this.locale, this.alignment, this.tag, this.enabled, composer, changed, this.mask);
        return UnitMarker.INSTANCE;
    }
}
