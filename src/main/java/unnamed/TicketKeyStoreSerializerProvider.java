/*
 * Returns the kotlinx.serialization serializer for TicketKeyStore's stored key, the same INSTANCE
 * on each call.
 */
package unnamed;

import app.valtalio.knit.data.settings.TicketKeyStore$StoredKey$$serializer;
import kotlinx.serialization.KSerializer;

public final class TicketKeyStoreSerializerProvider {
    public final KSerializer serializer() {
        return TicketKeyStore$StoredKey$$serializer.INSTANCE;
    }
}
