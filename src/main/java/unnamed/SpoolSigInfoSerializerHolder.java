package unnamed;

import app.valtalio.knit.mesh.spool.SpoolSigInfo$$serializer;

public final class SpoolSigInfoSerializerHolder {
    public final KSerializer2 serializer() {
        return SpoolSigInfo$$serializer.INSTANCE;
    }
}
