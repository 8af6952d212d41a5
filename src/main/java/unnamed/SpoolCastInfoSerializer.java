package unnamed;

import app.valtalio.knit.mesh.spool.SpoolCastInfo$$serializer;

public final class SpoolCastInfoSerializer {
    /**
     * Every call returns the same shared INSTANCE.
     */
    public final KSerializer2 serializer() {
        return SpoolCastInfo$$serializer.INSTANCE;
    }
}
