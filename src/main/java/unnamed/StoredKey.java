package unnamed;

import app.valtalio.knit.data.settings.TicketKeyStore$StoredKey$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Wire form "StoredKey": i, k. */
public final class StoredKey {
    public final String i;
    public final String k;

    public StoredKey(int seen, String i, String k) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, TicketKeyStore$StoredKey$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.i = i;
        this.k = k;
    }
}
