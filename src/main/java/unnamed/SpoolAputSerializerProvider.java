/*
 * Returns the shared SpoolAput$$serializer instance as the KSerializer for SpoolAput.
 */
package unnamed;

import app.valtalio.knit.mesh.spool.SpoolAput$$serializer;
import kotlinx.serialization.KSerializer;

public final class SpoolAputSerializerProvider {
    public final KSerializer serializer() {
        return SpoolAput$$serializer.INSTANCE;
    }
}
