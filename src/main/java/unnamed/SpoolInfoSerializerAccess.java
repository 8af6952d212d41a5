/*
 * Returns the shared kotlinx.serialization serializer singleton for SpoolCommonsInfo, the same
 * instance on every call.
 */
package unnamed;

import app.valtalio.knit.mesh.spool.SpoolCommonsInfo$$serializer;
import kotlinx.serialization.KSerializer;

public final class SpoolInfoSerializerAccess {
    public final KSerializer serializer() {
        return SpoolCommonsInfo$$serializer.INSTANCE;
    }
}
