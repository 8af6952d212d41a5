package unnamed;

import app.valtalio.knit.data.settings.TicketKeyStore$StoredKey$$serializer;

public final class TicketKeyStoreSerializerProvider {
    /**
     * Returns the shared generated serializer instance for stored ticket keys.
     */
    public final KSerializer2 serializer() {
        return TicketKeyStore$StoredKey$$serializer.INSTANCE;
    }
}
