/*
 * Maps a WebRTC network connection type to a PeerConnection adapter type, with the second argument
 * naming the network beneath a VPN.
 */
package unnamed;

import org.webrtc.NetworkChangeDetector;
import org.webrtc.PeerConnection;

public final class ConnectionTypeMapper {
    public static PeerConnection.AdapterType toAdapterType(NetworkChangeDetector.ConnectionType currentState, NetworkChangeDetector.ConnectionType newState) {
        // newState must not be null; getClass throws NullPointerException before any mapping takes
        // place.
        newState.getClass();
        switch (currentState) {
            case CONNECTION_WIFI:
                return PeerConnection.AdapterType.WIFI;
            case CONNECTION_ETHERNET:
                return PeerConnection.AdapterType.ETHERNET;
            case CONNECTION_5G:
            case CONNECTION_4G:
            case CONNECTION_3G:
            case CONNECTION_2G:
            case CONNECTION_UNKNOWN_CELLULAR:
                return PeerConnection.AdapterType.CELLULAR;
            case CONNECTION_VPN:
                // A VPN is mapped to the adapter type of the network underneath it
                if (newState == NetworkChangeDetector.ConnectionType.CONNECTION_VPN) {
                    break;
                }
                // The recursive call passes CONNECTION_NONE, so it cannot recurse again: a VPN
                // over Wi-Fi gives WIFI, and a VPN over a VPN breaks out and returns null.
                return toAdapterType(newState, NetworkChangeDetector.ConnectionType.CONNECTION_NONE);
            default:
                break;
        }
        return null;
    }
}
