/*
 * Mutable holder whose timestamp starts null, count 0 and hasValue false.
 */
package unnamed;

public final class SyncState {

   public Long timestamp;
   public int count;
   public boolean hasValue;


   public SyncState() {}

}
