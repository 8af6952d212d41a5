/*
 * Forwards every connectivity event from ConnectivityManager to a CancellableJob. Availability,
 * blocked-status changes, capability changes and loss are all handled the same way: the
 * NetworkSupplier is asked for the current network, and that network is offered to tryComplete.
 * The network passed in by the system is only null-checked and never forwarded.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
   public final CancellableJob listener;
   public final NetworkSupplier networkSupplier;

   public NetworkChangeCallback(CancellableJob listener, NetworkSupplier networkSupplier) {
      this.listener = listener;
      this.networkSupplier = networkSupplier;
   }

   @Override
   public void onAvailable(Network network) {
      // getClass() serves as a null check and throws NullPointerException for a null network.
      network.getClass();
      Network current = this.networkSupplier.currentNetwork();
      this.listener.tryComplete(current);
   }

   @Override
   public void onBlockedStatusChanged(Network network, boolean blocked) {
      network.getClass();
      Network current = this.networkSupplier.currentNetwork();
      this.listener.tryComplete(current);
   }

   @Override
   public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
      network.getClass();
      networkCapabilities.getClass();
      Network current = this.networkSupplier.currentNetwork();
      this.listener.tryComplete(current);
   }

   @Override
   public void onLost(Network network) {
      network.getClass();
      // Even on loss the supplier is queried, so the listener receives the supplier's current
      // network rather than the network that was lost.
      Network current = this.networkSupplier.currentNetwork();
      this.listener.tryComplete(current);
   }
}
