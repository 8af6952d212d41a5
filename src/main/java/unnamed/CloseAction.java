/*
 * Undoes one registration when closed, picking owner and handle types by kind: 0 unregisters a
 * network callback from a ConnectivityManager, 1 removes a LinkRegistry from a
 * ConnectionRegistry's listeners, and any other kind removes a RegistryObserver from an
 * ObserverRegistry.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class CloseAction implements AutoCloseable {
    public final byte kind;
    public final Object owner;
    public final Object handle;

    /**
     * owner and handle must match the types close() casts them to for this kind, or close() throws
     * ClassCastException.
     */
    public CloseAction(Object owner, Object handle, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.handle = handle;
    }

    /**
     * resolver is not stored, and this constructor always builds kind 0.
     */
    public CloseAction(NetworkAdapterResolver resolver, ConnectivityManager manager, WifiAwareNetworkCallback2 callback) {
        this.kind = (byte) 0;
        this.owner = manager;
        this.handle = callback;
    }

    @Override
    public final void close() {
        byte kind = this.kind;
        Object handle = this.handle;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                ConnectivityManager manager = (ConnectivityManager) owner;
                WifiAwareNetworkCallback2 callback = (WifiAwareNetworkCallback2) handle;
                try {
                    manager.unregisterNetworkCallback(callback);
                } catch (Throwable e) {
                    // Failures while unregistering are ignored.
                }
                return;
            }
            case 1: {
                ConnectionRegistry registry = (ConnectionRegistry) owner;
                LinkRegistry link = (LinkRegistry) handle;
                registry.listeners.remove(link);
                return;
            }
            default:
                ((ObserverRegistry) owner).removeObserver((RegistryObserver) handle);
        }
    }
}
