/*
 * Pairs a Wi-Fi Aware discovery session with a peer handle, so a peer can be addressed through the
 * session that found it. Equality and hashing use both parts.
 */
package unnamed;

import android.net.wifi.aware.DiscoverySession;
import android.net.wifi.aware.PeerHandle;

public final class CueTarget {
   public final PeerHandle handle;
   public final DiscoverySession session;

   public CueTarget(DiscoverySession session, PeerHandle handle) {
      // A null session fails here with a NullPointerException; equals and hashCode call methods on
      // both fields, so each field must be non-null.
      session.getClass();
      this.handle = handle;
      this.session = session;
   }

   public final PeerHandle getHandle() {
      return this.handle;
   }

   public final DiscoverySession getSession() {
      return this.session;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CueTarget) {
            CueTarget that = (CueTarget)other;
            if (this.handle.equals(that.handle) && Objects2.areEqual(this.session, that.session)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.handle.hashCode() * 31 + this.session.hashCode();
   }

   @Override
   public final String toString() {
      return "CueTarget(handle=" + this.handle + ", session=" + this.session + ")";
   }
}
