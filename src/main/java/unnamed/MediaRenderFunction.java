/*
 * Two-argument callback that calls MediaRenderer.render with the source, start time, timeout,
 * verbose flag and scale captured at construction, then returns UnitMarker.INSTANCE.
 */
package unnamed;

public final class MediaRenderFunction implements BinaryFunction {
    public final db7 source;
    public final long startMs, timeoutMs;
    public final float scale;
    public final boolean verbose;

    public MediaRenderFunction(db7 source, long startMs, long timeoutMs, int verbose, float scale, int flags) {
        this.source = source;
        this.startMs = startMs;
        this.timeoutMs = timeoutMs;
        // Any nonzero verbose int becomes true, and invoke turns it back into 1 or 0. For example,
        // 5 is passed on as 1.
        this.verbose = verbose != 0;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        cg4 composer = (cg4) composerArg;
        ((Integer) changedArg).getClass();
        // These flags come from ChangedFlags.update on a fixed constant. changedArg is only cast
        // to Integer, and a null or non-Integer value throws.
        int changedFlags = ChangedFlags.update(7);
        MediaRenderer.render(this.source, this.startMs, this.timeoutMs, this.verbose ? 1 : 0, this.scale, composer, changedFlags);
        return UnitMarker.INSTANCE;
    }
}
