/*
 * Tries the fast link first, waiting for it within a grace window, and falls back to the link
 * found by route id when the wait expires or the send fails.
 */
package unnamed

import java.io.File

/** Route a file over [link] with a fast-link grace window. */
suspend fun routeFile(
    manager: MeshRouter,
    link: MeshTransport,
    file: File,
    route: PeerInfo,
    meta: FileMeta,
    label: String,
) {
    val fast = CursorColumns.withTimeoutOrNull(10_000L) { link.awaitFastLink(route) }
    val ok = if (fast != null) {
        link.sendFile(file, route, meta)
    } else {
        // Only an expired wait is counted here; a refused send is not.
        manager.config?.let { it.timeoutCount.incrementAndGet() }
        false
    }
    if (ok) {
        manager.logger.i("file route: $label over fast link after grace")
    } else {
        manager.logger.i(
            "file route: $label " +
                (if (fast != null) "fast enqueue refused" else "grace expired") + " — link holder",
        )
        // Nothing is sent when findLink returns null.
        manager.findLink(route.id)?.sendFile(file, route, meta)
    }
}
