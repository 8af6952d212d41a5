package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The contacts side of the conversation screen (CoreModule binds it, ConversationViewModel holds it): this
 * device's keys, the settings, the cipher pair's signing (ActionDispatcher4 kind 3, taken as the one-argument
 * function it is) and the spool preferences' flow. The view model's start (CoroutineTask kind 1) signs the own
 * contact link with them.
 */
class ContactRepository2(
    val keyCache: KeyCache,
    val settingsStore: SettingsStore,
    val cipherAction: UnaryFunction,
    val prefsFlow: Flow<*>,
)
