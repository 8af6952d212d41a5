package unnamed;

import app.valtalio.knit.mesh.spool.SpoolAhave$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Wire form "SpoolAhave": t, q, scope, aid. */
public final class SpoolAhave {
    public final String t;
    public final long q;
    public final byte[] scope;
    public final byte[] aid;

    public SpoolAhave(int seen, long q, String t, byte[] scope, byte[] aid) {
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, SpoolAhave$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.t = t;
        this.q = q;
        this.scope = scope;
        this.aid = aid;
    }
}
