/*
 * Watches one Wi-Fi Aware network request for a peer on behalf of a Session. The shared claimed
 * flag lets only the first of onCapabilitiesChanged (once it has a peer IPv6 address) or
 * onUnavailable act: capabilities launch an AwareConnectTask in the session scope, while
 * unavailability hands the peer back to startConnection with a fast-failure flag. onLost releases
 * the peer's pending link only if that link was registered with this callback.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.TransportInfo;
import android.net.wifi.aware.WifiAwareNetworkInfo;
import android.os.SystemClock;

import app.valtalio.knit.mesh.protocol.Protocol;

import java.net.Inet6Address;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WifiAwareNetworkCallback extends ConnectivityManager.NetworkCallback {
   public final AtomicBoolean claimed;
   public final Session owner;
   public final String peerId;
   public final Protocol.PeerWire peerWire;
   public final Holder2 callbackHolder;
   public final long startedAt;

   public WifiAwareNetworkCallback(AtomicBoolean claimed, Session owner, String peerId, Protocol.PeerWire peerWire, Holder2 callbackHolder, long startedAt) {
      this.claimed = claimed;
      this.owner = owner;
      this.peerId = peerId;
      this.peerWire = peerWire;
      this.callbackHolder = callbackHolder;
      this.startedAt = startedAt;
   }

   @Override
   public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
      TransportInfo transportInfo = capabilities.getTransportInfo();
      WifiAwareNetworkInfo info;
      if (transportInfo instanceof WifiAwareNetworkInfo) {
         info = (WifiAwareNetworkInfo) transportInfo;
      } else {
         info = null;
      }

      if (info != null) {
         Inet6Address addr = info.getPeerIpv6Addr();
         // The address is checked before claiming, so an update without one leaves the flag free
         // for a later update.
         if (addr != null && this.claimed.compareAndSet(false, true)) {
            int port = info.getPort();
            Session owner = this.owner;
            CoroutineScope scope = owner.scope;
            TaskDispatcher dispatcher = DispatcherPool.DEFAULT;
            LaunchContext context = LaunchContext.BACKGROUND;
            // The connect task gets the network, the peer address and port, and the callback
            // holder, and runs in the session scope with the background launch context.
            Launcher.launch(scope, context, null, new AwareConnectTask(owner, this.peerId, this.peerWire, network, addr, port, this.callbackHolder, null), 2);
         }
      }

   }

   @Override
   public final void onLost(Network network) {
      Session owner = this.owner;
      ConcurrentHashMap links = owner.pendingEntries;
      String peerId = this.peerId;
      AwareLink link = (AwareLink) links.get(peerId);
      if (link != null) {
         // The map entry may hold a link from another callback, and such a link is left alone.
         if (link.callback != this) {
            link = null;
         }

         if (link != null) {
            Session.releaseLink(owner, peerId, link, 6);
         }
      }
   }

   @Override
   public final void onUnavailable() {
      AtomicBoolean claimed = this.claimed;
      if (claimed.compareAndSet(false, true)) {
         // Less than three seconds since the request counts as a fast failure, e.g. started at
         // 10000 ms and unavailable at 12500 ms gives 2500, which is below 3000, so true.
         boolean fastFailure = SystemClock.elapsedRealtime() - this.startedAt < 3000L;
         Object cb = this.callbackHolder.value;
         // callbackHolder must be filled before the request can fail; an empty holder raises an
         // uninitialized error.
         if (cb == null) {
            NullChecks.throwUninitialized("cb");
            throw null;
         }

         ConnectivityManager.NetworkCallback callback = (ConnectivityManager.NetworkCallback) cb;
         this.owner.startConnection(this.peerId, callback, fastFailure, false);
      }

   }
}
