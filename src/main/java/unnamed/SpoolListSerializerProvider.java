/*
 * Returns the single SpoolList serializer instance for kotlinx.serialization callers.
 */
package unnamed;

import app.valtalio.knit.mesh.spool.SpoolList$$serializer;
import kotlinx.serialization.KSerializer;

public final class SpoolListSerializerProvider {
    public final KSerializer serializer() {
        return SpoolList$$serializer.INSTANCE;
    }
}
