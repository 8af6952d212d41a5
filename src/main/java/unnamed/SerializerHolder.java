/*
 * Hands callers the kotlinx KSerializer singleton for SpoolAhave through an instance method.
 */
package unnamed;

import app.valtalio.knit.mesh.spool.SpoolAhave$$serializer;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return SpoolAhave$$serializer.INSTANCE;
    }
}
