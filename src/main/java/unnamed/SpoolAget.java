package unnamed;

import app.valtalio.knit.mesh.spool.SpoolAget$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Wire form "SpoolAget": t, q, scope, aid, from, n. */
public final class SpoolAget {
    public final String t;
    public final long q;
    public final byte[] scope;
    public final byte[] aid;
    public final int from;
    public final int n;

    public SpoolAget(int seen, String t, long q, byte[] scope, byte[] aid, int from, int n) {
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, SpoolAget$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.t = t;
        this.q = q;
        this.scope = scope;
        this.aid = aid;
        this.from = from;
        this.n = n;
    }
}
