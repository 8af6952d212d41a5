package unnamed;

import app.valtalio.knit.data.settings.TicketKeyStore$StoredFreeState$$serializer;

public final class StoredFreeStateSerializerHolder {

   /**
    * Every call returns the same shared INSTANCE.
    */
   public final pj5 serializer() {
      return TicketKeyStore$StoredFreeState$$serializer.INSTANCE;
   }
}
