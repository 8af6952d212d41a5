/*
 * Returns the shared generated kotlinx serializer instance for SpoolCommonsInfo on every call.
 */
package unnamed;

import app.valtalio.knit.mesh.spool.SpoolCommonsInfo$$serializer;
import kotlinx.serialization.KSerializer;

public final class SpoolCommonsInfoCompanion {
    public final KSerializer serializer() {
        return SpoolCommonsInfo$$serializer.INSTANCE;
    }
}
