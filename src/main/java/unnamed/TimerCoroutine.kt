/*
 * Runs as a coroutine body that writes one setting into the view model's settings store, chosen by
 * kind: kind 0 records the current time as read-shown, kind 1 marks the hint seen, any other kind
 * shows the banner.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TimerCoroutine(
    val viewModel: ChatListViewModel,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            KIND_READ_SHOWN -> {
                val settings = viewModel.settings
                // Epoch milliseconds, taken once before the edit.
                val now = System.currentTimeMillis()
                edit(settings.dataStore) { prefs ->
                    prefs[settings.readShownAtKey] = now
                }
            }
            KIND_HINT_SHOWN -> {
                val settings = viewModel.settings
                edit(settings.dataStore) { prefs ->
                    prefs[settings.hasSeenHintKey] = true
                }
            }
            else -> {
                // Any kind besides 0 and 1 lands here.
                val settings = viewModel.settings
                edit(settings.dataStore) { prefs ->
                    prefs[settings.bannerVisibleKey] = true
                }
            }
        }
    }

    companion object {
        const val KIND_READ_SHOWN: Byte = 0
        const val KIND_HINT_SHOWN: Byte = 1
    }
}
