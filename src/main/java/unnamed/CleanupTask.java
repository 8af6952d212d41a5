/*
 * Holds one of two deferred cleanup actions, picked by the constructor that set opcode, and runs
 * it when run is called. Opcode 0 unregisters a network callback from a ConnectivityManager.
 * Opcode 1 removes a listener name from the host activity's registry. Both act only when the
 * boolean passed in was true, and both return UnitMarker.INSTANCE.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class CleanupTask implements fe4 {

    public final byte opcode;
    public final boolean $isConnected;
    /**
     * Holds the ConnectivityManager or the HostActivity, depending on opcode; eventName holds the
     * callback or the listener name, so the casts in run must match the constructor used.
     */
    public final Object $service;
    public final Object eventName;

    public CleanupTask(final boolean isConnected, final CallbackScope scope, final ConnectivityManager manager,
            final NetworkChangeCallback callback) {

        this.opcode = 0;
        this.$isConnected = isConnected;
        this.$service = manager;
        this.eventName = callback;
    }

    public CleanupTask(final boolean isConnected, final HostActivity disconnectActivity, String currentClassName) {

        this.opcode = 1;
        this.$isConnected = isConnected;
        this.$service = disconnectActivity;
        this.eventName = currentClassName;
    }

    @Override
    public final Object run() {

        switch(opcode) {
            case 0: {
                if (this.$isConnected) {
                    // Any failure while unregistering is swallowed, so run still returns normally.
                    try {
                        ((ConnectivityManager) this.$service)
                                .unregisterNetworkCallback((NetworkChangeCallback) this.eventName);
                    } catch (Throwable throwable) {
                    }
                }
                return UnitMarker.INSTANCE;
            }

            default : {
                if ($isConnected) {

                    var disconnectActivity = (HostActivity) $service;
                    var currentClassName = (String) eventName;

                    final var registry = (ListenerRegistry) disconnectActivity.registryOwner;
                    // The registry's own lock guards its listeners map during the removal.
                    synchronized (registry.lock) {
                        registry.listeners.remove(currentClassName);
                    }
                }

                return UnitMarker.INSTANCE;
            }
        }
    }
}
