/*
 * Runnable that unregisters the stored network callback from the owning session's
 * ConnectivityManager when run. It does the same whatever the mode byte holds, and it discards any
 * Throwable the call raises.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class NetworkCallbackUnregisterTask implements Runnable {
    public final byte mode;
    public final Session owner;
    public final ConnectivityManager.NetworkCallback networkCallback;

    public NetworkCallbackUnregisterTask(Session session, ConnectivityManager.NetworkCallback networkCallback, byte b) {
        this.mode = b;
        this.owner = session;
        this.networkCallback = networkCallback;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        ConnectivityManager.NetworkCallback networkCallback = this.networkCallback;
        Session owner = this.owner;
        switch (mode) {
            case 0:
                // ConnectivityManager rejects a callback that is not registered with an
                // IllegalArgumentException. Catching here means a second run, or a callback that
                // was never registered, ends quietly instead of failing the thread that runs the
                // task.
                try {
                    owner.connectivityManager.unregisterNetworkCallback(networkCallback);
                    return;
                } catch (Throwable th) {
                    return;
                }
            case 1:
                try {
                    owner.connectivityManager.unregisterNetworkCallback(networkCallback);
                    return;
                } catch (Throwable th) {
                    return;
                }
            default:
                try {
                    owner.connectivityManager.unregisterNetworkCallback(networkCallback);
                    return;
                } catch (Throwable th) {
                    return;
                }
        }
    }
}
