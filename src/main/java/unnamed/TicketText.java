package unnamed;

import app.valtalio.knit.mesh.spool.TicketText$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Wire form "TicketText": tk, sig. */
public final class TicketText {
    public final byte[] tk;
    public final byte[] sig;

    public TicketText(int seen, byte[] tk, byte[] sig) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, TicketText$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.tk = tk;
        this.sig = sig;
    }
}
