package unnamed

import android.net.wifi.p2p.WifiP2pManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * The rest of WifiConnectCoroutine: the Wi-Fi P2P connect step of another origin (P2pConnector, listed, creates
 * WifiConnectCoroutine with its seven arguments). ChannelRepository and WifiP2pRequest are declared nowhere; once
 * they resolve, this function goes back beside ObserveCall_A.
 */
internal suspend fun WifiConnectCoroutine_A(
    scope: CoroutineScope,
    channels: ChannelRepository,
    createGroup: Boolean,
    logger: Logger2,
    manager: WifiP2pManager,
    channel: WifiP2pManager.Channel,
    deviceAddress: String,
): Any {
    // The Wi-Fi P2P request runs alongside the step below and is awaited afterwards.
    val request = scope.async(
        block = WifiP2pRequest(channels, manager, channel, deviceAddress, createGroup, null)
    )
    channels.runStep(if (createGroup) "createGroup" else "connect", logger)
    // A null result throws IllegalStateException instead of being returned.
    return checkNotNull(request.await())
}
