/*
 * Hands the stored peer entry to the transport's monitorPeer when invoked.
 */
package unnamed

class StoreRefreshJob(
  private val repository: WifiAwareTransport,
  private val request: WifiAwareTransport.PeerEntry,
) {
  suspend operator fun invoke() {
    repository.monitorPeer(request)
  }
}
