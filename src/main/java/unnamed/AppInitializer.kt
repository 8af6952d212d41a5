package unnamed

import androidx.room.util.performSuspending
import app.valtalio.knit.data.KnitDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.Koin

/**
 * Opens the app's storage for MainActivity before its screens are shown. [start] leaves [IdleStatus]
 * once; the encrypted database is opened off the main thread, and the state becomes [StartedStatus], or a
 * [StorageRecovery] when the keystore or the storage refuses (a passphrase that cannot be read), from
 * which the storage-unavailable screen retries with [start].
 */
class AppInitializer(val koin: Koin, val scope: CoroutineScope) {
    private val mutableState = MutableStateFlow<Any>(IdleStatus)

    @JvmField
    val state: StateFlow<Any> = mutableState.asStateFlow()

    fun start() {
        val current = mutableState.value
        // A run in progress, a finished one or a retry already under way is left alone.
        if (current !is IdleStatus && !(current is StorageRecovery && !current.retrying)) return
        mutableState.value = if (current is StorageRecovery) StorageRecovery(current.cause, true) else StartingStatus
        scope.launch(Dispatchers.IO) {
            mutableState.value = try {
                // Room opens the file on its first use: a first read here, so that a refused key shows now.
                performSuspending(koin.get<KnitDatabase>(), true, false) { it.prepare("SELECT 1").use { st -> st.step() } }
                StartedStatus
            } catch (failure: Exception) {
                StorageRecovery(failure, false)
            }
        }
    }
}

/** Nothing has been started yet. */
object IdleStatus

/** The storage is being opened for the first time. */
object StartingStatus

/** The storage is open: the app's screens can be shown. */
object StartedStatus

/** The storage could not be opened, for [cause]; [retrying] while another attempt runs. */
class StorageRecovery(val cause: Throwable, val retrying: Boolean)
