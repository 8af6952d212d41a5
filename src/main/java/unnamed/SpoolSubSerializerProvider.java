package unnamed;

import app.valtalio.knit.mesh.spool.SpoolSub$$serializer;

public final class SpoolSubSerializerProvider {
    public final KSerializer2 serializer() {
        return SpoolSub$$serializer.INSTANCE;
    }
}
