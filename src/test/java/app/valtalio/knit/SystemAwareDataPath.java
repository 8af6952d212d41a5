package app.valtalio.knit;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.aware.WifiAwareManager;
import android.net.wifi.aware.WifiAwareNetworkInfo;
import android.net.wifi.aware.WifiAwareNetworkSpecifier;
import android.os.Handler;
import java.io.IOException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;

/**
 * Stand-in for the phone's connectivity service as it sets up a Wi-Fi Aware data path between two starts that share
 * one air (SystemWifiAware, -Dknit.air=DIR); every other request is Robolectric's shadow's. The responder's request
 * (its publish and the port it listens on) puts the port in the air and the network comes up; the initiator's (its
 * subscribe and the peer's handle) comes up with the responder's address and port (this machine's IPv6 loopback, as
 * a data path's link-local address), or is unavailable while the peer listens on none.
 */
@Implements(ConnectivityManager.class)
public class SystemAwareDataPath extends ShadowConnectivityManager {
    private static int networks = 700;

    @Implementation
    @Override
    protected void requestNetwork(NetworkRequest request, ConnectivityManager.NetworkCallback callback, Handler handler, int timeoutMs) {
        requestNetwork(request, callback, handler);
    }

    @Implementation
    @Override
    protected void requestNetwork(NetworkRequest request, ConnectivityManager.NetworkCallback callback, Handler handler) {
        super.requestNetwork(request, callback, handler);
        Path air = SystemWifiAware.air("aware");
        if (air == null || !(request.getNetworkSpecifier() instanceof WifiAwareNetworkSpecifier spec)) return;
        Network network = ShadowNetwork.newInstance(++networks);
        if (spec.role == WifiAwareManager.WIFI_AWARE_DATA_PATH_ROLE_RESPONDER) {
            SystemWifiAware.put(air.resolve(SystemWifiAware.SELF + ".port"), Integer.toString(spec.port).getBytes());
            handler.post(() -> callback.onAvailable(network));
            return;
        }
        Path port = air.resolve(spec.peerId + ".port");
        try {
            if (!SystemWifiAware.alive(spec.peerId, port)) {
                handler.post(callback::onUnavailable);
                return;
            }
            WifiAwareNetworkInfo info = new WifiAwareNetworkInfo((Inet6Address) InetAddress.getByName("::1"),
                    Integer.parseInt(Files.readString(port).trim()), 6, Collections.emptyList());
            NetworkCapabilities capabilities = new NetworkCapabilities.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI_AWARE).setTransportInfo(info).build();
            handler.post(() -> {
                callback.onAvailable(network);
                callback.onCapabilitiesChanged(network, capabilities);
            });
        } catch (IOException e) {
            handler.post(callback::onUnavailable);
        }
    }
}
