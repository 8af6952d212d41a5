/*
 * Runs a fetch of a route for a host as a suspending block inside a coroutine scope. The argument
 * order of the public constructor picks which of two fetch paths runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FetchCoroutine private constructor(
    private val variant: Int,
    private val host: EditorHost,
    private val route: Route,
    private val forceRefresh: Boolean
) : suspend (CoroutineScope) -> Unit {

    /**
     * Host-first argument order selects variant 1, which calls host.fetch directly.
     */
    constructor(host: EditorHost, route: Route, forceRefresh: Boolean) : this(1, host, route, forceRefresh)

    /**
     * Route-first argument order selects variant 0, the request-and-task path in invoke.
     */
    constructor(route: Route, host: EditorHost, forceRefresh: Boolean) : this(0, host, route, forceRefresh)

    override suspend fun invoke(scope: CoroutineScope) {
        // Both constructors share this class; the variant picks which body runs.
        when (variant) {
            0 -> {
                // Variant 0 bundles host and forceRefresh into a FetchRequest and a HostTask, then
                // passes both with the route to gf4.g0.
                val request = FetchRequest(host, forceRefresh)
                val task = HostTask(host, 0)
                gf4.g0(route, TransformFlingSuspend(request, task, null))
            }
            else -> host.fetch(route, forceRefresh)
        }
    }
}
