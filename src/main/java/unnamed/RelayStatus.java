/*
 * Four relay statuses: BUSY, SELF, NO_LIVE and NO_RELAY.
 */
package unnamed;

public enum RelayStatus {

   BUSY,
   SELF,
   NO_LIVE,
   NO_RELAY;
}
