package unnamed;

import app.valtalio.knit.mesh.spool.TicketPs$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/** Wire form "TicketPs": ps. */
public final class TicketPs {
    public final byte[] ps;

    public TicketPs(int seen, byte[] ps) {
        this.ps = (seen & 1) == 0 ? null : ps;
    }
}
