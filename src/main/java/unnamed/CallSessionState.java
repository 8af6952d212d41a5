/*
 * Mutable per-session record: connected, timestamp and retryCount can change freely, while store
 * is fixed at construction.
 */
package unnamed;

public final class CallSessionState {
   public static final CallSessionStateCompanion Companion = new CallSessionStateCompanion();
   public boolean connected;
   public final ConnectionLogger store;
   public Long timestamp;
   public int retryCount;

   public CallSessionState(ConnectionLogger store) {
      this.store = store;
   }
}
