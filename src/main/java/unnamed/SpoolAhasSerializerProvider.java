package unnamed;

import app.valtalio.knit.mesh.spool.SpoolAhas$$serializer;

public final class SpoolAhasSerializerProvider {
    /**
     * Every call returns the same shared INSTANCE, never a new serializer.
     */
    public final KSerializer2 serializer() {
        return SpoolAhas$$serializer.INSTANCE;
    }
}
