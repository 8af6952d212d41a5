/*
 * Returns the shared SpoolPush$$serializer instance as the KSerializer for SpoolPush.
 */
package unnamed;

import app.valtalio.knit.mesh.spool.SpoolPush$$serializer;
import kotlinx.serialization.KSerializer;

public final class SpoolPushCompanion {

    public final KSerializer serializer() {
        return SpoolPush$$serializer.INSTANCE;
    }
}
