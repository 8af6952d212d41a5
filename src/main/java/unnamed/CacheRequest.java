package unnamed;

import app.valtalio.knit.mesh.spool.SpoolDigest$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Wire form "SpoolDigest": t, scope, digest, count, full, bounds. */
public final class CacheRequest {
    public final String type;
    public final byte[] scope;
    public final byte[] digest;
    public final int count;
    public final boolean full;
    public final ScopeBounds bounds;

    public CacheRequest(int seen, String type, byte[] scope, byte[] digest, int count, boolean full, ScopeBounds bounds) {
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, SpoolDigest$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.scope = scope;
        this.digest = digest;
        this.count = count;
        this.full = full;
        this.bounds = bounds;
    }
}
