package unnamed;

import app.valtalio.knit.mesh.spool.SpoolHello$$serializer;

/**
 * Supplies the generated SpoolHello serializer singleton, so every call returns the same instance.
 */
public final class SpoolHelloSerializerProvider {
    public final EventPayload serializer() {
        return SpoolHello$$serializer.INSTANCE;
    }
}
