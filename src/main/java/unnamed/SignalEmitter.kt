/*
 * Builds coroutine blocks that load the contact repository's text and append it to the view
 * model's events as an error or notice.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SignalEmitter(
    private val holder: ConversationViewModel,
) {
    /**
     * The load runs only when the returned block is executed, not when this method is called.
     */
    fun emitError(): suspend CoroutineScope.() -> Unit = {
        val msg = holder.contactRepository.load().text
        holder._events.add(GatewayEvent.ErrorEvent(msg))
    }

    fun emitNotice(): suspend CoroutineScope.() -> Unit = {
        val msg = holder.contactRepository.load().text
        holder._events.add(GatewayEvent.NoticeEvent(msg))
    }
}
