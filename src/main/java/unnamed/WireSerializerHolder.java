package unnamed;

import app.valtalio.knit.mesh.crypto.MessageContentV2$Wire$$serializer;

public final class WireSerializerHolder {
   /**
    * Always returns the same serializer instance for the wire form.
    */
   public final KSerializer2 serializer() {
      return MessageContentV2$Wire$$serializer.INSTANCE;
   }
}
