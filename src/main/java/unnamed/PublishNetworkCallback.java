/*
 * Network callback for a Wi-Fi Aware publish session that acts on its owning Session. When a
 * network becomes available, it sets owner.n0 and owner.o0 to zero. Unless l0 already holds a job
 * for which a() is true, it then starts a coroutine in the owner's scope with the server socket.
 * When no network can be had, it hands a SessionRetryTask to owner.T0.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.wifi.aware.PublishDiscoverySession;

import java.net.ServerSocket;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CompletableDeferred;

public final class PublishNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final Session owner;
    public final ServerSocket serverSocket;
    public final PublishDiscoverySession session;

    public PublishNetworkCallback(Session owner, ServerSocket serverSocket, PublishDiscoverySession session) {
        this.owner = owner;
        this.serverSocket = serverSocket;
        this.session = session;
    }

    @Override
    public final void onAvailable(Network network) {
        this.owner.n0 = 0;
        this.owner.o0 = 0;
        CompletableDeferred cancellable = this.owner.l0;
        if (cancellable != null && cancellable.a()) {
            return;
        }
        Session owner = this.owner;
        CoroutineScope scope = owner.b;
        cx2 dispatcher = ra3.a;
        // The new job is stored back in l0, which the check above reads on the next onAvailable.
        owner.l0 = ChatUiUtilsKt.startUndispatchedCoroutineDefaults(scope, aw2.Y, null, new SuspendBlock(owner, this.serverSocket, null, (byte) 8), 2);
    }

    @Override
    public final void onLost(Network network) {
    }

    @Override
    public final void onUnavailable() {
        Session owner = this.owner;
        owner.T0(new SessionRetryTask(owner, this, this.session, (byte) 0));
    }
}
