/*
 * Supplies the kotlinx.serialization serializer for SpoolEvent, returning the generated singleton
 * instance on every call.
 */
package unnamed;

import app.valtalio.knit.mesh.spool.SpoolEvent$$serializer;
import kotlinx.serialization.KSerializer;

public final class SpoolEventSerializerProvider {
    public SpoolEventSerializerProvider() {
    }

    public final KSerializer serializer() {
        return SpoolEvent$$serializer.INSTANCE;
    }
}
