package unnamed;

import app.valtalio.knit.mesh.crypto.MessageContentV2$Wire$$serializer;

public final class MessageContentWireCompanion {
    /**
     * Returns the shared serializer generated for the Wire type.
     */
    public final EventPayload serializer() {
        return MessageContentV2$Wire$$serializer.INSTANCE;
    }
}
