package unnamed

import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * The chat input's keyboard effect (BackgroundWorkContinuation kind 5, kind 2 here): it receives each new text of the
 * field, with the length it had before in [length].
 */
class ValueCollector(
    @JvmField val owner: RegistryHolder?,
    @JvmField val length: IntRef,
    @JvmField val inputMethodManager: InputMethodManager?,
    @JvmField val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val newLength = (value as CharSequence).length
        // The field went from some text to none: the message was sent or the text cleared, so what the holder
        // kept for that draft is dropped with it. A field that was already empty keeps its holder.
        if (newLength == 0 && length.element > 0) {
            owner?.entries?.clear()
        }
        length.element = newLength
    }
}
