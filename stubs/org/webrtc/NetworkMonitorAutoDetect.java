package org.webrtc;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import java.util.ArrayList;
import java.util.List;

/* Stand-in for WebRTC (org.webrtc), whose served package needs a native library with no JVM build: see PeerConnection. */
public class NetworkMonitorAutoDetect implements NetworkChangeDetector {
    private final NetworkChangeDetector.Observer observer;
    private final ConnectivityManager connectivityManager;
    private final ConnectivityManager.NetworkCallback callback;

    // Follows the system's networks through ConnectivityManager and tells the observer of each change.
    public NetworkMonitorAutoDetect(NetworkChangeDetector.Observer observer, Context context) {
        this.observer = observer;
        this.connectivityManager = context.getSystemService(ConnectivityManager.class);
        this.callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                NetworkInformation info = informationOf(network);
                if (info != null) {
                    observer.onNetworkConnect(info);
                }
                observer.onConnectionTypeChanged(getCurrentConnectionType());
            }

            @Override
            public void onLost(Network network) {
                observer.onNetworkDisconnect(network.getNetworkHandle());
                observer.onConnectionTypeChanged(getCurrentConnectionType());
            }
        };
        if (connectivityManager != null) {
            connectivityManager.registerDefaultNetworkCallback(callback);
        }
    }

    @Override
    public ConnectionType getCurrentConnectionType() {
        Network active = connectivityManager == null ? null : connectivityManager.getActiveNetwork();
        NetworkInformation info = active == null ? null : informationOf(active);
        return info == null ? ConnectionType.CONNECTION_NONE : info.type;
    }

    @Override
    public boolean supportNetworkCallback() {
        return connectivityManager != null;
    }

    @Override
    public List<NetworkInformation> getActiveNetworkList() {
        if (connectivityManager == null) {
            return null;
        }
        List<NetworkInformation> list = new ArrayList<>();
        for (Network network : connectivityManager.getAllNetworks()) {
            NetworkInformation info = informationOf(network);
            if (info != null) {
                list.add(info);
            }
        }
        return list;
    }

    @Override
    public void destroy() {
        if (connectivityManager != null) {
            try {
                connectivityManager.unregisterNetworkCallback(callback);
            } catch (IllegalArgumentException notRegistered) {
            }
        }
    }

    private NetworkInformation informationOf(Network network) {
        NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(network);
        if (caps == null) {
            return null;
        }
        LinkProperties link = connectivityManager.getLinkProperties(network);
        List<IPAddress> addresses = new ArrayList<>();
        if (link != null) {
            for (LinkAddress address : link.getLinkAddresses()) {
                addresses.add(new IPAddress(address.getAddress().getAddress()));
            }
        }
        ConnectionType type = typeOf(caps);
        return new NetworkInformation(link == null ? "" : String.valueOf(link.getInterfaceName()), type,
                type == ConnectionType.CONNECTION_VPN ? ConnectionType.CONNECTION_UNKNOWN : ConnectionType.CONNECTION_NONE,
                network.getNetworkHandle(), addresses.toArray(new IPAddress[0]), NetworkSlice.NO_SLICE);
    }

    private static ConnectionType typeOf(NetworkCapabilities caps) {
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            return ConnectionType.CONNECTION_VPN;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return ConnectionType.CONNECTION_WIFI;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return ConnectionType.CONNECTION_ETHERNET;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return ConnectionType.CONNECTION_UNKNOWN_CELLULAR;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
            return ConnectionType.CONNECTION_BLUETOOTH;
        }
        return ConnectionType.CONNECTION_UNKNOWN;
    }
}
