/*
 * Returns the shared generated kotlinx serializer instance for SpoolBlob.
 */
package unnamed;

import app.valtalio.knit.mesh.spool.SpoolBlob$$serializer;
import kotlinx.serialization.KSerializer;

public final class SpoolBlobSerializerHolder {
    public final KSerializer serializer() {
        return SpoolBlob$$serializer.INSTANCE;
    }
}
