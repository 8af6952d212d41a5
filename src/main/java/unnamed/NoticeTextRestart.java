package unnamed;

/**
 * Restart of ChatComposablesKt.composeNoticeText: runs it again with the captured arguments, forcing the changed bit.
 */
public final class NoticeTextRestart implements BinaryFunction {
    public final a05 icon;
    public final String text;
    public final fe4 onTap;
    public final long color;
    public final int changed;
    public final int defaults;

    public NoticeTextRestart(a05 icon, String text, fe4 onTap, long color, int changed, int defaults) {
        this.icon = icon;
        this.text = text;
        this.onTap = onTap;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ChatComposablesKt.composeNoticeText(this.icon, this.text, this.onTap, this.color, (cg4) composer, ChangedFlags.updateChangedFlags(this.changed | 1), this.defaults);
        return UnitMarker.INSTANCE;
    }
}
