package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * The system's controls for a call it added (CallProvider.placeCall hands it back): answer, set active, route the
 * audio, disconnect, and the audio routes it reports. observe ties it to the job that placed it.
 */
interface PlacedCall {
    val routes: Flow<CallInfo>

    suspend fun awaitAnswer(): Boolean
    suspend fun setActive(): Boolean
    suspend fun routeAudio(route: RouteOption): Boolean
    suspend fun disconnect(reason: CallEndReason)
    fun observe(placement: Job)
}
