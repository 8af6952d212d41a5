/*
 * Places a call through the telecom source by building a CallRequest, optionally on the device of
 * an existing matching call, and launching telecom().place in callScope to complete a
 * CompletableDeferred. placeCall waits up to 5 seconds for that result. On success it hands the
 * placement job to the call's observe and logs the call; otherwise it cancels the job and returns
 * null.
 */
package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class TelecomCallPlacer(
    val context: Context,
    val telecom: TelecomSource<CallRouting>,
    val callScope: CoroutineScope,
    val log: Logger3,
    val registry: CallRegistry,
) : CallProvider {
    val provider = lazy(DeferredInit(this, 18))

    override suspend fun placeCall(
        router: PlacementRequest,
        strategy: AnswerHandler,
        notifier: DisconnectHandler,
    ): PlacedCall? {
        // Any failure while looking up the route falls back to the default caller name.
        val route = runCatching { telecom().route(router.id()) }.getOrNull()
        val callerName = if (route.isNullOrBlank()) "Knit call" else route
        val startDevice = if (router.usesExistingDevice()) findMatchingCall() else null
        val callerUri = Uri.fromParts("knit", router.id(), null)
        val request = CallRequest(callerName, callerUri, if (router.isVideo()) 2 else 1, startDevice)
        val connection = CompletableDeferred<PlacedCall?>()
        val placementScope = callScope.launch {
            telecom().place(connection, request, router, strategy, notifier)
        }
        val deferred = connection
        // Null means either the 5 s ran out or placement completed with null, and both cases
        // cancel the placement job.
        val timeoutResult: PlacedCall? = withTimeoutOrNull(5_000L) { deferred.await() }
        if (timeoutResult == null) {
            placementScope.cancel(null)
            return null
        }
        timeoutResult.observe(placementScope)
        val routeDescription = if (startDevice != null) ", starting on ${startDevice.displayName()}" else ""
        log.log("telecom: call with ${router.id()} added$routeDescription")
        return timeoutResult
    }

    suspend fun findMatchingCall(): AudioDeviceItem? {
        // Returns null if the call list takes longer than 1 s, or if no call URI matches.
        val calls = withTimeoutOrNull(1_000L) { telecom().calls() } ?: return null
        val uriStrings = calls.map { it.wrap() }
        val matching = Equality.match(uriStrings)?.value ?: return null
        return calls.firstOrNull { it.label().toString() == matching }
    }

    private companion object
}
