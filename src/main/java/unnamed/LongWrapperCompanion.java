package unnamed;

import kotlinx.serialization.KSerializer;

import app.valtalio.knit.mesh.spool.SpoolTicket$$serializer;

/**
 * Companion of SpoolTicket: hands out its generated serializer.
 */
public final class LongWrapperCompanion {
    public final KSerializer serializer() {
        return SpoolTicket$$serializer.INSTANCE;
    }
}
