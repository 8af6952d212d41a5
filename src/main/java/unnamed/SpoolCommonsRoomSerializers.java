/*
 * Returns the shared kotlinx.serialization KSerializer instance for SpoolCommonsRoom.
 */
package unnamed;

import app.valtalio.knit.mesh.spool.SpoolCommonsRoom$$serializer;
import kotlinx.serialization.KSerializer;

public final class SpoolCommonsRoomSerializers {
    public final KSerializer serializer() {
        return SpoolCommonsRoom$$serializer.INSTANCE;
    }
}
