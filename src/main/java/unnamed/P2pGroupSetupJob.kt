package unnamed

import android.net.wifi.p2p.WifiP2pManager

/**
 * Builds a WiFi-P2P request flow and waits for the result accepted by [VerifyPeerContinuation].
 */
class P2pGroupSetupJob(
    private val connector: P2pController,
    /** Android WiFi-P2P framework client. */
    private val p2pManager: WifiP2pManager,
    /** Channel through which WiFi-P2P framework callbacks are delivered. */
    private val channel: WifiP2pManager.Channel,
    private val deviceName: String,
    private val groupOwner: Boolean,
) {

    suspend fun run(): Any? {
        // The result of buildFlow is the parent for the request runner on the next line.
        val childParent = Marker2.buildFlow(ChatPreviewCoroutine(connector, null, 4))
        val request = WifiP2pRequestRunner(childParent, connector, p2pManager, channel)
        val finalStep = VerifyPeerContinuation(deviceName, groupOwner, null)
        // Returns the result that VerifyPeerContinuation accepts, built from deviceName and
        // groupOwner.
        return ContextRunner.awaitMatch(request, finalStep)
    }

}
