package unnamed;

import app.valtalio.knit.mesh.spool.SpoolBlob$$serializer;

public final class SpoolBlobSerializerHolder {
    public final TypeSerializer serializer() {
        // Returns the shared generated serializer, never a new instance.
        return SpoolBlob$$serializer.INSTANCE;
    }
}
