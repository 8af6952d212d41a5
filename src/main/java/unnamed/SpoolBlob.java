package unnamed;

import app.valtalio.knit.mesh.spool.SpoolBlob$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Wire form "SpoolBlob": t, scope, blobId, data. */
public final class SpoolBlob {
    public final String t;
    public final byte[] scope;
    public final byte[] blobId;
    public final byte[] data;

    public SpoolBlob(int seen, String t, byte[] scope, byte[] blobId, byte[] data) {
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, SpoolBlob$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.t = t;
        this.scope = scope;
        this.blobId = blobId;
        this.data = data;
    }
}
