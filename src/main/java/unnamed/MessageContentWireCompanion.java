/*
 * Returns the generated serializer singleton for the wire form of message content.
 */
package unnamed;

import app.valtalio.knit.mesh.crypto.MessageContentV2$Wire$$serializer;
import kotlinx.serialization.KSerializer;

public final class MessageContentWireCompanion {
    public final KSerializer serializer() {
        return MessageContentV2$Wire$$serializer.INSTANCE;
    }
}
