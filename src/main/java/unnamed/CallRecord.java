package unnamed;

import app.valtalio.knit.data.message.CallRecord$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Wire form "CallRecord": id, outgoing, walkie, reason, byPeer, missed, connectedAt, endedAt, unreached. */
public final class CallRecord {
    public final String id;
    public final Integer reason;
    public final Long connectedAt;
    public final Long endedAt;
    public final boolean outgoing;
    public final boolean walkie;
    public final boolean byPeer;
    public final boolean missed;
    public final boolean unreached;

    public CallRecord(int seen, String id, boolean outgoing, boolean walkie, Integer reason, boolean byPeer, boolean missed, Long connectedAt, Long endedAt, boolean unreached) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, CallRecord$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.reason = (seen & 8) == 0 ? null : reason;
        this.connectedAt = (seen & 64) == 0 ? null : connectedAt;
        this.endedAt = (seen & 128) == 0 ? null : endedAt;
        this.outgoing = outgoing;
        this.walkie = walkie;
        this.byPeer = byPeer;
        this.missed = missed;
        this.unreached = unreached;
    }
}
