package unnamed;

import app.valtalio.knit.mesh.spool.SpoolAput$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Wire form "SpoolAput": t, q, scope, aid, idx, total, cid, data, pow. */
public final class SpoolAput {
    public final String t;
    public final long q;
    public final byte[] scope;
    public final byte[] aid;
    public final int idx;
    public final int total;
    public final byte[] cid;
    public final byte[] data;
    public final PowStamp pow;

    public SpoolAput(int seen, String t, long q, byte[] scope, byte[] aid, int idx, int total, byte[] cid, byte[] data, PowStamp pow) {
        if (255 != (seen & 255)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 255, SpoolAput$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.t = t;
        this.q = q;
        this.scope = scope;
        this.aid = aid;
        this.idx = idx;
        this.total = total;
        this.cid = cid;
        this.data = data;
        this.pow = (seen & 256) == 0 ? null : pow;
    }
}
