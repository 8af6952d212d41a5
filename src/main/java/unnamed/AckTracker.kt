package unnamed

import kotlin.math.max
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

class AckTracker(private val settings: AppPreferences, private val countryCheck: CountryCheck, private val frameSender: FrameSender, private val relayEnabled: () -> Boolean, private val cachedRelay: Flow<Any?>, private val applyRelay: suspend (String?, String) -> Unit, private val clock: () -> Long, private val logger: (String) -> Unit) {
    @Volatile
    private var advertiseJob: Job? = null

    suspend fun nextRefreshDelay(): Long {
        val hours = settings.delayMs()
        // One day is added, with a floor of one hour; e.g. 0 gives 86,400,000 ms.
        return max(hours + 86400000L, 3600000L)
    }

    suspend fun checkCountry() {
        throw NullPointerException()
    }

    suspend fun pollStatus(): Long? {
        relayHome()
        return null
    }

    suspend fun relayHome() {
        val key = countryCheck.current()
        // With no home for the current country key, nothing is applied.
        val home = settings.lookupHome(key) ?: return
        logger("home relay: " + (home.first ?: "none") + " -> " + home.second)
        applyRelay(home.first, home.second)
    }

    companion object
}
