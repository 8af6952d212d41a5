package unnamed;

/**
 * Restart of ChatComposablesKt.TileItem: runs it again with the captured arguments, forcing the changed bit.
 */
public final class TileItemRestart implements BinaryFunction {
    public final Preset preset;
    public final boolean showAvatar;
    public final long color;
    public final int changed;

    public TileItemRestart(Preset preset, boolean showAvatar, long color, int changed) {
        this.preset = preset;
        this.showAvatar = showAvatar;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ChatComposablesKt.TileItem(this.preset, this.showAvatar, this.color, (UiComposer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
