package unnamed;

// Kind 0 of ComposableSetter, the restart of ChatVideoKt.showVideoPlayer, with the constructor only it uses: staged
// here while ChatVideoKt (which no file of this version calls) stays out; it comes back with ChatVideoKt, the
// invoke branch below as `case 0`.
public final class ComposableSetter implements BinaryFunction {
    public ComposableSetter(he4 playback, Integer width, Integer height, fe4 onTap, fe4 onLongPress, int changed) {
        this(playback, width, height, onTap, onLongPress, changed, (byte) 0);
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int forced = ChangedFlags.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0:
                ChatVideoKt.showVideoPlayer((he4) this.first, (Integer) this.second, (Integer) this.third,
                        (fe4) this.fourth, (fe4) this.fifth, (cg4) composer, forced);
                break;
        }
        return UnitMarker.INSTANCE;
    }
}
