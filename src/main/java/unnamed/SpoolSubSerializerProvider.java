/*
 * Returns the single SpoolSub serializer instance for kotlinx.serialization callers.
 */
package unnamed;

import app.valtalio.knit.mesh.spool.SpoolSub$$serializer;
import kotlinx.serialization.KSerializer;

public final class SpoolSubSerializerProvider {
    public final KSerializer serializer() {
        return SpoolSub$$serializer.INSTANCE;
    }
}
