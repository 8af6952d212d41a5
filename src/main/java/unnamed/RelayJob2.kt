/*
 * Two FontCatalog extensions: one runs a close command on the scheduler and then closes the
 * transport, the other posts a remote lookup result.
 */
package unnamed

import kotlinx.coroutines.withContext

internal suspend fun FontCatalog.runCloseTransport(
    url: String) {
    val key = WebSocketUrlNormalizer.keyFor(url)
    withContext(scheduler.context) { CloseTransportCommand(key).run() }
    transport?.closeTransport()
}

internal suspend fun FontCatalog.runLookupRemote(
    id: String) {
    val result = transport?.lookupRemoteNode(id) ?: NetworkError
    events.post(NetworkResult(result))
}
