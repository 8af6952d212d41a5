/*
 * Drives one Wi-Fi P2P connect or group creation for the device address, chosen by createGroup,
 * through a setup job and a controller operation.
 */
package unnamed

import android.net.wifi.p2p.WifiP2pManager

class WifiP2pConnector(
    private val controller: P2pController,
    private val createGroup: Boolean,
    private val callback: Callback3,
    private val p2pManager: WifiP2pManager,
    private val channel: WifiP2pManager.Channel,
    private val deviceAddress: String,
) {
    // Starts the group setup alongside the requested operation and returns the setup's result.
    suspend operator fun invoke(scope: CoroutineScope3): Any {
        // Started first so it runs concurrently with the operation launched below.
        val job = CoroutineBuilders.startAsync(
            scope,
            null,
            P2pGroupSetupJob(controller, p2pManager, channel, deviceAddress, createGroup, null),
            3,
        )
        val name = if (createGroup) "createGroup" else "connect"
        controller.runOperation(name, callback)
        // A null result fails checkNotNull with IllegalStateException.
        return checkNotNull(job.awaitInternal())
    }
}
