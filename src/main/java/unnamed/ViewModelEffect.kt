package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The chat screen's LaunchedEffect bodies that carry out the view model's one-off requests, by kind: 8 hands each
 * save-as request to the screen's request action, 9 asks for location access through the permission launcher
 * (EcdsaKeyParser.rememberPermissionLauncher) for each action the view model hands, which a grant runs, 11 leaves
 * the screen when the view model finishes the chat. Kind 10 (the message list's state) has no request this
 * version's view model makes; it collects nothing.
 */
class ViewModelEffect(
    @JvmField val viewModel: ChatViewModel,
    @JvmField val target: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : BinaryFunction {

    override fun invoke(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val continuation = second as Continuation<Unit>
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run() {
        when (kind.toInt()) {
            8 -> viewModel.saveRequests.collect { (target as Logger2).invoke(it) }
            9 -> viewModel.permissionRequests.collect { (target as PermissionLauncher).launch(it as fe4) }
            11 -> viewModel.finishEvents.collect { (target as Clock).invoke() }
            else -> Unit
        }
    }
}
