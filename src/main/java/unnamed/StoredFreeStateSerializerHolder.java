/*
 * Hands out the kotlinx.serialization KSerializer generated for TicketKeyStore.StoredFreeState;
 * every call returns the same INSTANCE.
 */
package unnamed;

import app.valtalio.knit.data.settings.TicketKeyStore$StoredFreeState$$serializer;
import kotlinx.serialization.KSerializer;

public final class StoredFreeStateSerializerHolder {

   public final KSerializer serializer() {
      return TicketKeyStore$StoredFreeState$$serializer.INSTANCE;
   }
}
