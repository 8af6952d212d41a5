/*
 * A suspend function object whose work is chosen by kind, with self cast to the type that branch
 * expects. Kinds 0 and 1 emit a mute or unmute event. Kind 2 awaits an indexed task of a
 * DeferredHost, kind 3 rebuilds a log view state, and any other kind switches an enabled setting.
 * requeueOnError serves as the on/off flag for kinds 0 and 1 and for the settings branch. If kind
 * and self do not match, the cast throws when the object is invoked.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class ChatStateTask private constructor(
    private val kind: Byte,
    private val requeueOnError: Boolean,
    private val self: Any,
    private val index: Byte,
) : suspend (CoroutineScope) -> Any? {

    /**
     * The index is stored as a Byte, so values above 127 wrap: 200 becomes -56 when taskAt reads
     * it back.
     */
    constructor(host: DeferredHost, index: Int) : this(2, false, host, index.toByte())

    constructor(model: LogViewModel) : this(3, false, model, 0)

    constructor(kind: Byte, self: Any, requeueOnError: Boolean) : this(kind, requeueOnError, self, 0)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind.toInt()) {
            0 -> {
                val st = self as VideoSession
                if (requeueOnError) {
                    st.textFlowA.emit(MuteEvent.GLOBAL_MUTED)
                } else {
                    st.textFlowA.emit(MuteEvent.GLOBAL_UNMUTE)
                }
            }
            1 -> {
                val pump = self as VideoController
                if (requeueOnError) {
                    pump.muteEvents.emit(MuteEvent.GLOBAL_MUTED)
                } else {
                    pump.muteEvents.emit(MuteEvent.GLOBAL_UNMUTE)
                }
            }
            2 -> {
                // This is the only branch that returns something other than Unit: the awaited
                // task's result.
                return (self as DeferredHost).tasks().taskAt(index.toInt()).await()
            }
            3 -> {
                val model = self as LogViewModel
                // Only the current value of enabled is taken, before the log is read on the IO
                // dispatcher.
                val enabled = model.settings.enabled.first()
                val snapshot = withContext(Dispatchers.IO, ReadLogTask(model.reader, null))
                // Only empty lines are dropped, so whitespace-only lines stay. With 250 non-empty
                // lines, 200 are shown and 50 are counted. With 120, all are shown and
                // coerceAtLeast turns the negative count into 0.
                val lines = snapshot.text.lines().filter { it.length > 0 }
                // Only the first 200 non-empty lines are kept; the rest is reported as a count.
                model.state.value =
                    LogViewState(
                        false,
                        enabled,
                        snapshot.source,
                        snapshot.text.length,
                        lines.take(200),
                        (lines.size - 200).coerceAtLeast(0),
                    )
            }
            else -> {
                // Reached for any kind outside 0 to 3.
                val model = self as SettingsViewModel
                // Disabling writes at once, with no permission check.
                if (!requeueOnError) {
                    updateSettings(model.store.dataStore, EnabledWriter(false, null, 21))
                    return Unit
                }
                // Enabling needs isAllowed to be true right now; otherwise the prompt is shown and
                // the setting is left as it was.
                if (!model.store.isAllowed.first()) {
                    model.showPrompt.value = true
                    return Unit
                }
                updateSettings(model.store.dataStore, EnabledWriter(true, null, 21))
            }
        }
        return Unit
    }
}
