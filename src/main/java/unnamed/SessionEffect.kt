package unnamed

import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The what's-new screen's effect (SceneActionHandler kind 8; kind 20, declared nowhere): once the screen is open,
 * the entry recorded as shown (whats_new_shown) is marked seen (whats_new_seen), as dismissing the chat list's
 * banner does, so the banner no longer offers it. Guess: the screen marks the entry seen on opening.
 */
class SessionEffect(
    @JvmField val store: SettingsStore,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : ve4 {

    override fun invoke(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val continuation = second as Continuation<Unit>
        val body: suspend () -> Unit = { markWhatsNewSeen() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun markWhatsNewSeen() {
        store.dataStore.edit { it[SettingsStore.whatsNewSeenKey] = it[SettingsStore.whatsNewShownKey] ?: "" }
    }
}
