package unnamed;

/**
 * Restart of ChatVideoKt.showVideoPlayer: runs it again with the captured arguments, forcing the changed bit.
 */
public final class ComposableSetter implements BinaryFunction {
    public final he4 playback;
    public final Integer width;
    public final Integer height;
    public final fe4 onTap;
    public final fe4 onLongPress;
    public final int changed;

    public ComposableSetter(he4 playback, Integer width, Integer height, fe4 onTap, fe4 onLongPress, int changed) {
        this.playback = playback;
        this.width = width;
        this.height = height;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ChatVideoKt.showVideoPlayer(this.playback, this.width, this.height, this.onTap, this.onLongPress, (cg4) composer,
                ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
