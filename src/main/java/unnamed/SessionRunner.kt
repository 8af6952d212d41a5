package unnamed

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The settings screen's theme write (SessionActionDispatcher 26 and SettingsViewModel.setThemeMode; [kind] 2, the
 * one kind this version creates): stores the mode by name, as DraftSender 23 reads it.
 */
class SessionRunner(
    val owner: SettingsViewModel,
    val mode: ThemeMode,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.settingsStore.dataStore.edit { it[SettingsStore.themeModeKey] = mode.name }
    }
}
