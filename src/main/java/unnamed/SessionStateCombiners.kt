package unnamed

import androidx.datastore.preferences.core.Preferences

/**
 * The call settings' stored values paired with the screen's permission state (SessionStateHolder's first input).
 */
object SettingsPermissionMapper : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(values: Any?, permission: Any?): Any? = Pair(values, permission)
}

/**
 * SessionStateHolder's screen state from its five inputs: the settings paired with the permission, the call
 * store's preferences, the TURN address as it is typed, the scanning flag and the peer picked.
 */
class UiStateCombiner(
    @Suppress("UNUSED_PARAMETER") holder: SessionStateHolder,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?, Any?, Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(settings: Any?, callPrefs: Any?, pending: Any?, scanning: Any?, selectedPeer: Any?): Any? {
        val pair = settings as Pair<*, *>
        return SessionUiState(
            pair.first as Preferences?, pair.second, callPrefs as Preferences?, pending as OutgoingMessage,
            scanning as Boolean, selectedPeer
        )
    }
}

/**
 * SessionStateHolder's transcription summary: the speech model's status while transcripts are on, nothing while
 * they are off (guess: the summary shows the model only when it is used).
 */
class SummaryCombiner(
    @Suppress("UNUSED_PARAMETER") holder: SessionStateHolder,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(enabled: Any?, modelStatus: Any?): Any? = if (enabled == true) modelStatus else null
}
