package unnamed

import android.content.Context
import org.koin.core.context.GlobalContext

/**
 * Moves the call's audio to the route the user picks (the call notification's route action): the route extra is
 * the id of one of the audio endpoints the system reports for the active call (TelecomCallSync.activeCallState, from
 * which the call service builds that action), so the system call changes endpoint (TelecomCallSync.routeAudioById).
 * An id the call no longer offers changes nothing.
 */
class AudioRouter(@Suppress("UNUSED_PARAMETER") context: Context) {
    suspend fun selectRoute(route: String) {
        GlobalContext.get().get<TelecomCallSync>().routeAudioById(route)
    }
}
