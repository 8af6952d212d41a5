package unnamed;

import app.valtalio.knit.mesh.protocol.VideoInfo;

/**
 * A restart shared by several composables, chosen by kind; kind 4, the only one this version creates, is
 * ChatVideoKt.showVideoPreview's, run again with the captured video and the changed bit forced.
 */
public final class MergedRestartLambda implements BinaryFunction {
    public final Object value;
    public final int changed;
    public final byte kind;

    public MergedRestartLambda(Object value, int changed, byte kind) {
        this.value = value;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ChatVideoKt.showVideoPreview((VideoInfo) this.value, (cg4) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
