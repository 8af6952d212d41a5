package unnamed;

import app.valtalio.knit.mesh.spool.SpoolCommonsRoom$$serializer;

public final class SpoolCommonsRoomSerializers {
    /**
     * Always returns the single SpoolCommonsRoom$$serializer instance.
     */
    public final KSerializer2 serializer() {
        return SpoolCommonsRoom$$serializer.INSTANCE;
    }
}
