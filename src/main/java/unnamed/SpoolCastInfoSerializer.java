/*
 * Returns the same SpoolCastInfo serializer instance on every call rather than building one.
 */
package unnamed;

import app.valtalio.knit.mesh.spool.SpoolCastInfo$$serializer;
import kotlinx.serialization.KSerializer;

public final class SpoolCastInfoSerializer {
    public final KSerializer serializer() {
        return SpoolCastInfo$$serializer.INSTANCE;
    }
}
