package unnamed;

import app.valtalio.knit.mesh.spool.SpoolSigInfo$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Wire form "SpoolSigInfo": maxBytes, rate. */
public final class SpoolSigInfo {
    public final int maxBytes;
    public final int rate;

    public SpoolSigInfo(int seen, int maxBytes, int rate) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, SpoolSigInfo$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.maxBytes = maxBytes;
        this.rate = rate;
    }
}
