/*
 * Two-argument callback that calls CrashReportUi.ConfirmDialog with the mode, width, frame count
 * and two Clock callbacks captured at construction, then returns UnitMarker.INSTANCE.
 */
package unnamed;

public final class FrameWriteFunction implements BinaryFunction {
    public final int mode, width;
    public final int frameCount;
    public final Clock onFrame;
    public final Clock onError;

    public FrameWriteFunction(int mode, int width, int frameCount, Clock onFrame, Clock onError, int flags) {
        this.mode = mode;
        this.width = width;
        this.frameCount = frameCount;
        this.onFrame = onFrame;
        this.onError = onError;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a cg4 and is also cast to UiComposer below; either cast throws
        // ClassCastException on a mismatch.
        cg4 composer = (cg4) composerArg;
        ((Integer) changedArg).getClass();
        // These flags come from ChangedFlags.update on a fixed constant, not from changedArg.
        // changedArg is only cast to Integer, and a null or non-Integer value throws.
        int changedFlags = ChangedFlags.update(24577);
        CrashReportUi.ConfirmDialog(this.mode, this.width, this.frameCount, this.onFrame, this.onError, (UiComposer) composer, changedFlags);
        return UnitMarker.INSTANCE;
    }
}
