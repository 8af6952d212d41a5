/*
 * Wi-Fi P2P channel listener that ignores disconnection.
 */
package unnamed;

import android.net.wifi.p2p.WifiP2pManager;

public final class P2pChannelListener implements WifiP2pManager.ChannelListener {
    @Override
    public final void onChannelDisconnected() {
    }
}
