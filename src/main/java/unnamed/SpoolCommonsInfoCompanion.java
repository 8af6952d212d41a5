package unnamed;

import app.valtalio.knit.mesh.spool.SpoolCommonsInfo$$serializer;

/**
 * Returns the generated serializer singleton rather than creating an instance.
 */
public final class SpoolCommonsInfoCompanion {
    public final KSerializer2 serializer() {
        return SpoolCommonsInfo$$serializer.INSTANCE;
    }
}
