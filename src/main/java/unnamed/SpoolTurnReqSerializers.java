/*
 * Returns SpoolTurnReq$$serializer.INSTANCE as the KSerializer for SpoolTurnReq.
 */
package unnamed;

import app.valtalio.knit.mesh.spool.SpoolTurnReq$$serializer;
import kotlinx.serialization.KSerializer;

public final class SpoolTurnReqSerializers {
    public final KSerializer serializer() {
        return SpoolTurnReq$$serializer.INSTANCE;
    }
}
