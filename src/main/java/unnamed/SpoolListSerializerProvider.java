package unnamed;

import app.valtalio.knit.mesh.spool.SpoolList$$serializer;

public final class SpoolListSerializerProvider {
    public final KSerializer2 serializer() {
        return SpoolList$$serializer.INSTANCE;
    }
}
