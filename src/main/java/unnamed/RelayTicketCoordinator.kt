package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

/**
 * The relays' sessions: one AttachmentUploader a relay in use (the relay list's URLs not turned off, while relays are on),
 * refreshed every 15 s once started. MeshManager holds it as relayCoordinator (BindingFactory makes and starts it);
 * ServiceFactory kind 10 reads [sessions] for a ready relay, which a live call needs. The first commit's other
 * members (tickets, TURN asks, signed frames; another version's, with 27 collaborators) wait in the piece
 * RelayTicketCoordinator.2.kt. Guess: this version's relays issue no tickets, so the sessions follow the relay list
 * alone. The direct messages through the relays (GroupMessenger) hear each session through [onReady] (its relay said
 * hello), [onEvent] (a frame it heard, with the relay's URL), [onAttachment] (an attachment it fetched whole) and
 * [onRefresh] (after each refresh); BindingFactory sets them.
 */
class RelayTicketCoordinator(
    private val settings: SettingsStore,
    private val client: OkHttpClient,
) {
    companion object

    @JvmField
    val sessions = ConcurrentHashMap<String, AttachmentUploader>()
    private val started = AtomicBoolean(false)
    private val pollIntervalMillis: Short = 15000

    @Volatile var scope: CoroutineScope? = null

    @Volatile var onReady: (suspend (AttachmentUploader) -> Unit)? = null

    @Volatile var onEvent: (suspend (String, SpoolEvent) -> Unit)? = null

    @Volatile var onAttachment: (suspend (String, AttachmentInfo) -> Unit)? = null

    @Volatile var onRefresh: (suspend () -> Unit)? = null

    fun startOnce() {
        // Without a scope nothing is marked started, so a later call can still launch.
        val scope = scope ?: return
        // compareAndSet lets exactly one caller launch the coordinator task.
        if (started.compareAndSet(false, true)) {
            scope.launch {
                while (true) {
                    refreshTickets()
                    delay(pollIntervalMillis.toLong())
                }
            }
        }
    }

    // Rebuilds the sessions from the relays in use
    suspend fun refreshTickets() {
        val scope = scope ?: return
        val wanted = if (settings.spoolEnabled.first()) {
            settings.spoolUrls.first() - settings.spoolUrlsDisabled.first()
        } else {
            emptySet()
        }
        // Stale sessions are removed and closed.
        val stale = sessions.keys.filter { it !in wanted }
        for (key in stale) {
            sessions.remove(key)?.close()
        }
        for (key in wanted) {
            val session = sessions.computeIfAbsent(key) { url ->
                AttachmentUploader(url, client) { ready -> scope.launch { onReady?.invoke(ready) } }.also { made ->
                    // Only a coordinator with a listener takes the session's frames (the channel hands each to one reader).
                    onEvent?.let { listen -> scope.launch { made.received.collect { listen(url, it) } } }
                    onAttachment?.let { listen -> scope.launch { made.fetched.collect { listen(url, it) } } }
                }
            }
            // Every session is attached on each refresh; one whose socket closed or failed opens it again.
            session.attach(scope)
        }
        onRefresh?.invoke()
    }
}
