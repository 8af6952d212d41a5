package unnamed

// Piece of PeerVerifyRoutine.kt: functions that no file of this version calls, on types declared nowhere
// (WifiP2pConnection, PeerEventListenerImpl). They wait here, out of the build (README).

/** Whether the Wi-Fi Direct group has the given network name and the expected owner role. */
internal fun matchesGroupNetwork(group: WifiP2pConnection?, nodeId: String, isHost: Boolean): Boolean =
    group != null && group.info.isGroupOwner == isHost && group.p2pGroup.networkName == nodeId

/** Hands the node id to the listener and returns its result. */
internal suspend fun PeerEventListener.acceptPeer(nodeId: String) =
    (this as PeerEventListenerImpl).acceptOffer(nodeId)
