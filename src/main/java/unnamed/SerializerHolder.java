package unnamed;

import app.valtalio.knit.mesh.spool.SpoolAhave$$serializer;

public final class SerializerHolder {
    /**
     * Always returns the same serializer singleton.
     */
    public final TypeSerializer serializer() {
        return SpoolAhave$$serializer.INSTANCE;
    }
}
