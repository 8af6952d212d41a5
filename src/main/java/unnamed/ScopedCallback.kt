package unnamed

import app.valtalio.knit.R
import kotlinx.coroutines.CoroutineScope

/** The crash log's copy action (kind 14): puts the text on the clipboard and has the view model say so. */
class ScopedCallback(
    @JvmField val scope: CoroutineScope,
    @JvmField val clipboard: jx0,
    @JvmField val viewModel: ContactSync,
    @JvmField val kind: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(text: Any?): Any {
        clipboard.setText(text as String)
        viewModel.messages.trySend(R.string.crash_copied)
        return Unit
    }
}
