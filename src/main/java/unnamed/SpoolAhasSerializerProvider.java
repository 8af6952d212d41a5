/*
 * Supplies the singleton kotlinx.serialization serializer for SpoolAhas from its INSTANCE field.
 */
package unnamed;

import app.valtalio.knit.mesh.spool.SpoolAhas$$serializer;
import kotlinx.serialization.KSerializer;

public final class SpoolAhasSerializerProvider {
    public final KSerializer serializer() {
        return SpoolAhas$$serializer.INSTANCE;
    }
}
