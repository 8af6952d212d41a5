package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Compose stand-in: alias layer (material3's SnackbarHostState, a screen's snackbar host, under the name the app
// gives it); see ComposeStandIn. Its showSnackbar is called by the names the files give it (send, show,
// showCopied): as on a device, the messages show one at a time in the order they come, each for the short
// duration, and the call returns once its message is gone; currentMessage is the one showing, held in a state so
// that the SnackbarHost showing it (SnackbarHosts) composes again when it changes.
open class MessageSender {
    private val queue = Mutex()
    private val current = ComposeStandIn.newState(null)

    var currentMessage: String?
        get() = ComposeStandIn.call(current, "getValue")
        private set(value) {
            ComposeStandIn.call<Any?>(current, "setValue", value)
        }

    init {
        ComposeStandIn.created(this)
    }

    suspend fun send(message: String?) {
        queue.withLock {
            currentMessage = message
            try {
                delay(SHORT_MILLIS)
            } finally {
                currentMessage = null
            }
        }
    }

    suspend fun show(message: String) = send(message)

    suspend fun showCopied(message: String) = send(message)

    private companion object {
        // SnackbarDuration.Short
        const val SHORT_MILLIS = 4000L
    }
}
