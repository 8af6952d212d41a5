package unnamed;

import app.valtalio.knit.mesh.crypto.MessageContentV2$Wire$$serializer;
import kotlinx.serialization.KSerializer;

/**
 * Hands out the shared kotlinx.serialization serializer instance for MessageContentV2's Wire type.
 */
public final class WireSerializerHolder {
   public final KSerializer serializer() {
      return MessageContentV2$Wire$$serializer.INSTANCE;
   }
}
