package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The contacts side of the conversation screen (CoreModule binds it, ConversationViewModel holds it): this
 * device's keys, the settings, the cipher pair's action and the spool preferences' flow. Nothing of this
 * version calls a member of it.
 */
class ContactRepository2(
    val keyCache: KeyCache,
    val settingsStore: SettingsStore,
    val cipherAction: ActionDispatcher4,
    val prefsFlow: Flow<*>,
)
