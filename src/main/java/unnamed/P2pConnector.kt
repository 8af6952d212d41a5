/*
 * Packs the Wi-Fi P2P manager, channel and config into ConnectArgs, wraps them with the delegate
 * and the device SSID in a WifiConnectCoroutine, and returns what ContextUtils.t gives for it.
 */
package unnamed

import android.net.wifi.p2p.WifiP2pConfig
import android.net.wifi.p2p.WifiP2pManager

class P2pConnector(
    private val delegate: ChannelRepository,
    private val p2pManager: WifiP2pManager,
    private val p2pChannel: WifiP2pManager.Channel,
    private val deviceInfo: GroupCredentials,
    private val p2pConfig: WifiP2pConfig,
    private val mode: Byte
) {
    suspend fun connect(): Any? {
        val ssid = deviceInfo.ssid
        // Only mode 0 means replace; any other mode passes byte 1 to ConnectArgs.
        val replace = mode == 0.toByte()
        val connectArgs = ConnectArgs(
            p2pManager,
            p2pChannel,
            p2pConfig,
            if (replace) 0.toByte() else 1.toByte(),
        )
        return ContextUtils.t(
            WifiConnectCoroutine(
                delegate,
                replace,
                connectArgs,
                p2pManager,
                p2pChannel,
                ssid,
                null
            )
        )
    }
}
