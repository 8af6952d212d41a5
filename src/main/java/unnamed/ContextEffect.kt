package unnamed

import android.content.Context
import android.widget.Toast
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The chat screen's LaunchedEffect bodies that show the view model's messages in the screen's context, by kind:
 * 0 shows each string resource of snackbarMessageResId as a short toast; 1 shows each alert of alertEvents for
 * longer (MessageDisplay), a string resource by its text and anything else as its string form (guess: nothing in
 * this version emits alerts yet).
 */
class ContextEffect(
    @JvmField val viewModel: ChatViewModel,
    @JvmField val context: Context,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : BinaryFunction {

    override fun invoke(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val continuation = second as Continuation<Unit>
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun run() {
        when (kind.toInt()) {
            0 -> viewModel.snackbarMessageResId.collect { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
            else -> viewModel.alertEvents.collect {
                MessageDisplay.show(context, if (it is Int) context.getString(it) else it.toString())
            }
        }
    }
}
