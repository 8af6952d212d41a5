/*
 * Maps an Android Network to a WebRTC adapter type. It looks the network up by handle in the
 * NetworkChangeMonitor's network list, then converts that entry's connection type and VPN
 * underlying type through ConnectionTypeMapper. The constructor only fetches the
 * ConnectivityManager system service.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import java.util.Iterator;

import org.webrtc.NetworkChangeDetector;
import org.webrtc.PeerConnection;

public final class NetworkAdapterResolver {

    public static final ConnectionTypeMapper Companion = new ConnectionTypeMapper();

    public final ConnectivityManager connectivityManager;

    public NetworkAdapterResolver(Context context) {
        this.connectivityManager = context.getSystemService(ConnectivityManager.class);
    }

    public static PeerConnection.AdapterType getAdapterType(Network network) {
        Object obj;
        NetworkChangeMonitor.Companion.getClass();
        NetworkChangeMonitor networkChangeMonitor = NetworkChangeMonitor.instance;
        // With no monitor instance there is no network list to search, so the result is null.
        if (networkChangeMonitor == null) {
            return null;
        }
        Iterator it = networkChangeMonitor.getSafeNetworkList().iterator();
        // Linear search by network handle. The first matching entry is used, and if nothing
        // matches the method returns null.
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((NetworkChangeDetector.NetworkInformation) obj).handle == network.getNetworkHandle()) {
                break;
            }
        }
        NetworkChangeDetector.NetworkInformation networkInformation = (NetworkChangeDetector.NetworkInformation) obj;
        if (networkInformation == null) {
            return null;
        }
        ConnectionTypeMapper connectionTypeMapper = Companion;
        NetworkChangeDetector.ConnectionType connectionType = networkInformation.type;
        // getClass throws if the matched entry has a null type or a null VPN underlying type.
        connectionType.getClass();
        NetworkChangeDetector.ConnectionType connectionType2 = networkInformation.underlyingTypeForVpn;
        connectionType2.getClass();
        connectionTypeMapper.getClass();
        // The mapper receives both the connection type and the underlying type recorded for VPN
        // entries, and its result is returned directly.
        return ConnectionTypeMapper.toAdapterType(connectionType, connectionType2);
    }
}
