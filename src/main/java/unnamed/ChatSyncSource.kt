package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The field-log screen's view model (FieldLogScreen.FieldLogRoute). The screen's actions are bound
 * references whose bodies launch the work in this model's scope: setEnabled (FunctionAdapter2 kind
 * 3, ToggleHandler), sendInChat (BoundAction kind 2), clear (BoundAction kind 3, SuspendBlock kind
 * 16, which posts a notice); each calls [refresh] when done.
 */
class ChatSyncSource(
    val settings: SettingsStore,
    val store: EncryptedEventStore,
    // Where "send in chat" leaves the log's text for a chat to take (the share slot MainActivity also fills).
    val shareSlot: LoadStateOwner,
) : ViewModel() {
    private val current = MutableStateFlow(FieldLogState(false, 0L, emptyList(), 0))

    @JvmField
    val state: StateFlow<FieldLogState> = current

    /** String resource ids the screen shows once each (R.string.field_log_cleared after a clear). */
    @JvmField
    val notices = Channel<Int>(Channel.BUFFERED)

    init {
        refresh()
    }

    /** Writes the queued events, reads the setting and the log files again, off the main thread, and publishes them. */
    fun refresh() {
        viewModelScope.launch(store.dispatcher) {
            val enabled = settings.fieldLogEnabled.first()
            val entries = store.persistAndStoreInLock().lines
            val files = listOf(java.io.File(store.storage.directory, "prev.jsonl"), store.storage.currentLogFile())
            val size = files.sumOf { it.length() }
            // The newest lines are shown; the rest are counted in the "more" row.
            val shown = entries.takeLast(MAX_LINES)
            current.value = FieldLogState(enabled, size, shown, entries.size - shown.size)
        }
    }

    companion object {
        private const val MAX_LINES = 200
    }
}
