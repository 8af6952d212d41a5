package unnamed;

import app.valtalio.knit.mesh.spool.SpoolEvent$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Wire form "SpoolEvent": t, scope, blobId, data. */
public final class SpoolEvent {
    public final String type;
    public final byte[] scope;
    public final byte[] blobId;
    public final byte[] data;

    public SpoolEvent(int seen, String type, byte[] scope, byte[] blobId, byte[] data) {
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, SpoolEvent$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.scope = scope;
        this.blobId = blobId;
        this.data = data;
    }
}
