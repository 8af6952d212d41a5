/*
 * Returns the shared INSTANCE of the kotlinx.serialization serializer for TicketPs.
 */
package unnamed;

import app.valtalio.knit.mesh.spool.TicketPs$$serializer;
import kotlinx.serialization.KSerializer;

public final class TicketPsSerializerProvider {
    public final KSerializer serializer() {
        return TicketPs$$serializer.INSTANCE;
    }
}
