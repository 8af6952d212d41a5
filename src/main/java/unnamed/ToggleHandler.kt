package unnamed

import androidx.datastore.preferences.core.edit

/**
 * [variant] 0 writes the Boolean it is invoked with to the owner's settings store; any other value
 * pushes [enabled] through the owner's toggle (persisting via a variant-0 handler) and then refreshes
 * the owner.
 */
class ToggleHandler(
    private val owner: ChatSyncSource,
    private val variant: Byte,
    private val enabled: Boolean = false,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(arg: Any?) {
        if (variant == 0.toByte()) {
            // A non-Boolean argument throws ClassCastException before anything is written.
            owner.settings.dataStore.edit { it[SettingsStore.fieldLogEnabledKey] = arg as Boolean }
            return
        }
        // The variant-0 handler persists the value; refresh runs only after updateEnabled returns.
        owner.store.updateEnabled(enabled, ToggleHandler(owner, 0))
        owner.refresh()
    }
}
