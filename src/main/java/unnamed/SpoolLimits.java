package unnamed;

import app.valtalio.knit.mesh.spool.SpoolLimits$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Wire form "SpoolLimits": maxBlob, maxRecord, maxScopes, maxPull, maxFramesCap, maxTtlMs, maxAttachBytes, maxAChunk, maxAget. */
public final class SpoolLimits {
    public final int maxBlob;
    public final int maxRecord;
    public final int maxScopes;
    public final int maxPull;
    public final int maxFramesCap;
    public final long maxTtlMs;
    public final Integer maxAttachBytes;
    public final Integer maxAChunk;
    public final Integer maxAget;

    public SpoolLimits(int seen, int maxBlob, int maxRecord, int maxScopes, int maxPull, int maxFramesCap, long maxTtlMs, Integer maxAttachBytes, Integer maxAChunk, Integer maxAget) {
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, SpoolLimits$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.maxBlob = maxBlob;
        this.maxRecord = maxRecord;
        this.maxScopes = maxScopes;
        this.maxPull = maxPull;
        this.maxFramesCap = maxFramesCap;
        this.maxTtlMs = maxTtlMs;
        this.maxAttachBytes = (seen & 64) == 0 ? null : maxAttachBytes;
        this.maxAChunk = (seen & 128) == 0 ? null : maxAChunk;
        this.maxAget = (seen & 256) == 0 ? null : maxAget;
    }
}
