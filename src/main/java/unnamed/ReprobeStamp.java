package unnamed;

import app.valtalio.knit.mesh.lora.ReprobeStamp$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Wire form "ReprobeStamp": id, dueAtWall, gapMs, lastFrameId. */
public final class ReprobeStamp {
    public final String id;
    public final long dueAtWall;
    public final long gapMs;
    public final String lastFrameId;

    public ReprobeStamp(int seen, long dueAtWall, long gapMs, String id, String lastFrameId) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ReprobeStamp$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.dueAtWall = dueAtWall;
        this.gapMs = gapMs;
        this.lastFrameId = (seen & 8) == 0 ? null : lastFrameId;
    }
}
