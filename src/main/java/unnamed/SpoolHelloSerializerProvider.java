package unnamed;

import app.valtalio.knit.mesh.spool.SpoolHello$$serializer;
import kotlinx.serialization.KSerializer;

/**
 * Supplies the generated SpoolHello serializer singleton, so every call returns the same instance.
 */
public final class SpoolHelloSerializerProvider {
    public final KSerializer serializer() {
        return SpoolHello$$serializer.INSTANCE;
    }
}
