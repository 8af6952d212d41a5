package unnamed

import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The chat screen's consent steps that ChatActionTask launches on the view model's scope: kind 0 accepts the
 * location consent (kept in settings) and starts the fix, kind 1 accepts the public channel's posting consent and sends
 * the line that waited for it, and
 * kind 2 attaches a location, asking for the consent first while it has not been given.
 */
class ChatConsentTask(
    @JvmField val kind: Byte,
    @JvmField val chat: ChatViewModel,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = { run() }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)

    private suspend fun run() {
        val settings = chat.preferencesRepository
        when (kind.toInt()) {
            0 -> {
                settings.dataStore.edit { it[SettingsStore.locationShareConsentedKey] = true }
                chat.isLocationRequested.value = false
                chat.startLocation()
            }
            1 -> {
                settings.dataStore.edit { it[SettingsStore.meshtasticPostConsentedKey] = true }
                chat.isRecordingAudio.value = false
                chat.pendingPost?.also { chat.pendingPost = null }?.run()
            }
            else -> {
                if (settings.locationShareConsented.first()) {
                    chat.startLocation()
                } else {
                    chat.isLocationRequested.value = true
                }
            }
        }
    }
}
