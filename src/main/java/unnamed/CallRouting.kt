package unnamed

import android.telecom.DisconnectCause
import androidx.core.telecom.CallAttributesCompat
import androidx.core.telecom.CallControlResult
import androidx.core.telecom.CallControlScope
import androidx.core.telecom.CallEndpointCompat
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

/**
 * The system's side of a call as TelecomCallPlacer uses it (ServiceFactory kind 5 hands it out): the name the system
 * shows for a peer, the endpoints a call can start on, and adding a call with Telecom through the registry's
 * CallsManager. Written from TelecomCallPlacer's calls; guess: the name is the peer's stored name.
 */
class CallRouting(private val registry: CallRegistry, private val peers: PeerDatabase) {

    suspend fun route(peerId: String): String? = peers.fetchByKey(peerId)?.name

    /** The endpoints the system offers a call to start on, as the app's audio devices. */
    suspend fun calls(): List<AudioDeviceItem> =
        registry.manager.getAvailableStartingCallEndpoints().first().map { it.toDevice() }

    /**
     * Adds the call with the system: the system's answer and disconnect go to [strategy] and [notifier], and once the
     * call is added its controls complete [connection]. Suspends while the system holds the call.
     */
    suspend fun place(
        connection: CompletableDeferred<PlacedCall?>,
        request: CallRequest,
        @Suppress("UNUSED_PARAMETER") router: PlacementRequest,
        strategy: AnswerHandler,
        notifier: DisconnectHandler,
    ) {
        registry.manager.addCall(request.toAttributes(), strategy, notifier, {}, {}) {
            connection.complete(SystemCall(this))
        }
    }

    /** The controls of a call the system added (core-telecom's CallControlScope). */
    private class SystemCall(private val scope: CallControlScope) : PlacedCall {
        @Volatile private var placement: Job? = null
        // The endpoints the system last offered: its flows hand each report to one collector, [routes]'.
        @Volatile private var offered: List<CallEndpointCompat> = emptyList()

        override val routes: Flow<CallInfo> =
            combine(scope.currentCallEndpoint, scope.availableEndpoints) { current, available ->
                offered = available
                CallInfo(
                    UrlTokens.toAudioRoute(current.toDevice()),
                    ArrayList(available.map { UrlTokens.toAudioRoute(it.toDevice()) }),
                )
            }

        override suspend fun awaitAnswer(): Boolean =
            scope.answer(CallAttributesCompat.CALL_TYPE_AUDIO_CALL) is CallControlResult.Success

        override suspend fun setActive(): Boolean = scope.setActive() is CallControlResult.Success

        /** False when the system offers no endpoint with the route's id. */
        override suspend fun routeAudio(route: RouteOption): Boolean {
            val endpoint = offered.firstOrNull { it.identifier.toString() == route.id }
                ?: return false
            return scope.requestEndpointChange(endpoint) is CallControlResult.Success
        }

        /**
         * Tells the system why the call ends, then ends the job that placed it. The system's call takes only LOCAL,
         * REMOTE, MISSED and REJECTED (any other code throws): a busy line was ended by the peer (REMOTE), an error
         * here (LOCAL); guess: GLARE, which the system is never told, ends as LOCAL.
         */
        override suspend fun disconnect(reason: CallEndReason) {
            val code = when (reason) {
                CallEndReason.LOCAL, CallEndReason.GLARE -> DisconnectCause.LOCAL
                CallEndReason.REMOTE -> DisconnectCause.REMOTE
                CallEndReason.MISSED -> DisconnectCause.MISSED
                CallEndReason.REJECTED -> DisconnectCause.REJECTED
                CallEndReason.BUSY -> DisconnectCause.REMOTE
                CallEndReason.ERROR -> DisconnectCause.LOCAL
            }
            scope.disconnect(DisconnectCause(code))
            placement?.cancel()
        }

        override fun observe(placement: Job) {
            this.placement = placement
        }
    }
}

private fun CallEndpointCompat.toDevice() = AudioDeviceItem(type, identifier, name)
