/*
 * Returns the kotlinx.serialization serializer for SpoolCast, which is always the same shared
 * instance.
 */
package unnamed;

import app.valtalio.knit.mesh.spool.SpoolCast$$serializer;
import kotlinx.serialization.KSerializer;

public final class SpoolCastSerializerProvider {
    public final KSerializer serializer() {
        return SpoolCast$$serializer.INSTANCE;
    }
}
