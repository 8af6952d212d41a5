package unnamed

/** A connection that PeerConnectionHelper.checkConnection waits on. */
interface ConnectionManager

/** Reports when a [ConnectionManager]'s connection is up. */
interface ConnectionMonitor {
    suspend fun awaitConnected(manager: ConnectionManager): Boolean
}
