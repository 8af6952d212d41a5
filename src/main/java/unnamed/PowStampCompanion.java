/*
 * Returns the shared generated PowStamp serializer instance and holds no state.
 */
package unnamed;

import app.valtalio.knit.mesh.spool.PowStamp$$serializer;
import kotlinx.serialization.KSerializer;

public final class PowStampCompanion {
    public final KSerializer serializer() {
        return PowStamp$$serializer.INSTANCE;
    }
}
