package unnamed;

import app.valtalio.knit.mesh.spool.PowStamp$$serializer;

/**
 * Returns the single shared serializer instance generated for PowStamp.
 */
public final class PowStampCompanion {
    public final EventPayload serializer() {
        return PowStamp$$serializer.INSTANCE;
    }
}
