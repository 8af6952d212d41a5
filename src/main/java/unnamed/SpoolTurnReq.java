package unnamed;

import app.valtalio.knit.mesh.spool.SpoolTurnReq$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Wire form "SpoolTurnReq": t, q, host. */
public final class SpoolTurnReq {
    public final String t;
    public final long q;
    public final String host;

    public SpoolTurnReq(int seen, long q, String t, String host) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, SpoolTurnReq$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.t = t;
        this.q = q;
        this.host = (seen & 4) == 0 ? null : host;
    }
}
