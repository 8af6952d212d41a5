package app.valtalio.knit;

import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWifiP2pManager;

/**
 * Stand-in for the phone's Wi-Fi Direct service between starts that share one air (SystemWifiAware, -Dknit.air=DIR);
 * without it this is Robolectric's shadow, which forms no group. A group made here is a file in the air under its
 * network name, holding its passphrase, and this phone owns it at this machine's loopback address; a phone that
 * connects with that name and passphrase is in the group once it is there, with its owner at that address. Removing
 * the group ends it for both.
 */
@Implements(WifiP2pManager.class)
public class SystemWifiDirect extends ShadowWifiP2pManager {
    /** The group this phone joins (connect), until it is formed or removed. */
    private static WifiP2pConfig joining;
    private static String owned;

    @Implementation
    @Override
    protected void createGroup(WifiP2pManager.Channel channel, WifiP2pConfig config, WifiP2pManager.ActionListener listener) {
        Path air = SystemWifiAware.air("p2p");
        if (air != null) {
            owned = config.getNetworkName();
            // this phone now owns a group of its own: one it joined before ended as its owner removed it
            joining = null;
            SystemWifiAware.put(air.resolve(owned), config.getPassphrase().getBytes());
            setConnectionInfo(channel, group(true));
        }
        super.createGroup(channel, config, listener);
    }

    @Implementation
    @Override
    protected void connect(WifiP2pManager.Channel channel, WifiP2pConfig config, WifiP2pManager.ActionListener listener) {
        joining = config;
        super.connect(channel, config, listener);
    }

    @Implementation
    @Override
    protected void requestConnectionInfo(WifiP2pManager.Channel channel, WifiP2pManager.ConnectionInfoListener listener) {
        Path air = SystemWifiAware.air("p2p");
        WifiP2pConfig config = joining;
        if (air != null && config != null) {
            Path group = air.resolve(config.getNetworkName());
            try {
                boolean formed = Files.exists(group) && Files.readString(group).equals(config.getPassphrase());
                setConnectionInfo(channel, formed ? group(false) : new WifiP2pInfo());
            } catch (IOException e) {
                setConnectionInfo(channel, new WifiP2pInfo());
            }
        }
        super.requestConnectionInfo(channel, listener);
    }

    @Implementation
    @Override
    protected void removeGroup(WifiP2pManager.Channel channel, WifiP2pManager.ActionListener listener) {
        Path air = SystemWifiAware.air("p2p");
        if (air != null) {
            try {
                if (owned != null) Files.deleteIfExists(air.resolve(owned));
            } catch (IOException ignored) {
            }
            owned = null;
            joining = null;
            setConnectionInfo(channel, new WifiP2pInfo());
        }
        super.removeGroup(channel, listener);
    }

    private static WifiP2pInfo group(boolean owner) {
        WifiP2pInfo info = new WifiP2pInfo();
        info.groupFormed = true;
        info.isGroupOwner = owner;
        info.groupOwnerAddress = InetAddress.getLoopbackAddress();
        return info;
    }
}
