package unnamed;

import app.valtalio.knit.mesh.spool.SpoolCast$$serializer;

/**
 * Returns the shared SpoolCast serializer singleton rather than a new instance.
 */
public final class SpoolCastSerializerProvider {
    public final KSerializer2 serializer() {
        return SpoolCast$$serializer.INSTANCE;
    }
}
