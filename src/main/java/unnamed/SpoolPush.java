package unnamed;

import app.valtalio.knit.mesh.spool.SpoolPush$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Wire form "SpoolPush": t, q, scope, blobId, data, pow. */
public final class SpoolPush {
    public final String t;
    public final long q;
    public final byte[] scope;
    public final byte[] blobId;
    public final byte[] data;
    public final PowStamp pow;

    public SpoolPush(int seen, String t, long q, byte[] scope, byte[] blobId, byte[] data, PowStamp pow) {
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, SpoolPush$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.t = t;
        this.q = q;
        this.scope = scope;
        this.blobId = blobId;
        this.data = data;
        this.pow = (seen & 32) == 0 ? null : pow;
    }
}
