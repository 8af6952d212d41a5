package unnamed;

import app.valtalio.knit.mesh.spool.TicketPs$$serializer;

public final class TicketPsSerializerProvider {
    /**
     * Returns the shared generated serializer instance for TicketPs.
     */
    public final KSerializer2 serializer() {
        return TicketPs$$serializer.INSTANCE;
    }
}
