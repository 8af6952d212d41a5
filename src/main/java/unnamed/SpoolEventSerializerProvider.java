package unnamed;

import app.valtalio.knit.mesh.spool.SpoolEvent$$serializer;

/**
 * Gives the generated serializer for SpoolEvent.
 */
public final class SpoolEventSerializerProvider {
    public SpoolEventSerializerProvider() {
    }

    public final EventPayload serializer() {
        return SpoolEvent$$serializer.INSTANCE;
    }
}
