package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The stored settings as the start reads them: one read of the settings DataStore, each value under its
 * key's name, which KnitApplication loads into [SettingsStore.cache] before any other component is resolved.
 */
class StartupSettings(settings: SettingsStore) {
    @JvmField
    val values: Map<String, Any?> = runBlocking { settings.dataStore.data.first() }.asMap().mapKeys { it.key.name }
}
