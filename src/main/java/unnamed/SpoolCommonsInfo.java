package unnamed;

import app.valtalio.knit.mesh.spool.SpoolCommonsInfo$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Wire form "SpoolCommonsInfo": name, maxFrames, ttlMs, maxBlob, attach. */
public final class SpoolCommonsInfo {
    public final String name;
    public final int maxFrames;
    public final long ttlMs;
    public final int maxBlob;
    public final boolean attach;

    public SpoolCommonsInfo(int seen, String name, int maxFrames, long ttlMs, int maxBlob, boolean attach) {
        if (14 != (seen & 14)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 14, SpoolCommonsInfo$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = (seen & 1) == 0 ? null : name;
        this.maxFrames = maxFrames;
        this.ttlMs = ttlMs;
        this.maxBlob = maxBlob;
        this.attach = (seen & 16) == 0 ? false : attach;
    }
}
