/*
 * Pairs a list of items with an integer status whose text form comes from StreamId.describeStream.
 */
package unnamed;

import java.util.ArrayList;

public final class LookupEntry {
   public final int status;
   public final ArrayList items;

   public LookupEntry(ArrayList items, int status) {
      super();
      this.status = status;
      this.items = items;
   }

   @Override
   public final String toString() {
      return StreamId.describeStream(this.status);
   }
}
