package unnamed;

import app.valtalio.knit.mesh.spool.SpoolAchunk$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Wire form "SpoolAchunk": t, scope, aid, idx, total, cid, data. */
public final class SpoolAchunk {
    public final String t;
    public final byte[] scope;
    public final byte[] aid;
    public final int idx;
    public final int total;
    public final byte[] cid;
    public final byte[] data;

    public SpoolAchunk(int seen, String t, byte[] scope, byte[] aid, int idx, int total, byte[] cid, byte[] data) {
        if (127 != (seen & 127)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 127, SpoolAchunk$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.t = t;
        this.scope = scope;
        this.aid = aid;
        this.idx = idx;
        this.total = total;
        this.cid = cid;
        this.data = data;
    }
}
