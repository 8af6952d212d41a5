package unnamed;

import java.util.Map;

/**
 * The Bluetooth adverts a device has running (BluetoothMeshTransport.activeAdvertSet): each advert's key and the
 * time it runs until. UiUtils.pruneStaleEntries renews the entries that are about to run out.
 */
public final class DiscoveryState {
    public final Map entries;

    public DiscoveryState(Map entries) {
        this.entries = entries;
    }
}
