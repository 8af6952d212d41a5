/*
 * Gives access to the shared kotlinx serializer instance for ReactionV2 message content.
 */
package unnamed;

import app.valtalio.knit.mesh.crypto.MessageContentV2$ReactionV2$$serializer;
import kotlinx.serialization.KSerializer;

public final class MessageReactionSerializerHolder {

    public final KSerializer serializer() {
        return MessageContentV2$ReactionV2$$serializer.INSTANCE;
    }
}
