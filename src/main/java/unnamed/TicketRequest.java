package unnamed;

import app.valtalio.knit.mesh.spool.SpoolEnt$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Wire form "SpoolEnt": t, q, tk, sig. */
public final class TicketRequest {
    public final String type;
    public final long query;
    public final byte[] token;
    public final byte[] signature;

    public TicketRequest(long query, String type, int seen, byte[] token, byte[] signature) {
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, SpoolEnt$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.query = query;
        this.token = token;
        this.signature = signature;
    }
}
