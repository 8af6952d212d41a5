package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The chat screen's reaction tap (SuspendDispatchLambda kind 10, launched on the view model's scope): the own
 * reaction to [messageId] becomes [emoji], or is taken back when the row already shows it as the user's own; the
 * reactions store keeps one reaction per message and reactor, a null emoji once taken back (ReactionDao).
 * The stored reaction then goes to the chat's peers (ReactionDeliveryHandler).
 */
class ReactTask(
    @JvmField val chat: ChatViewModel,
    @JvmField val messageId: String,
    @JvmField val emoji: String,
    @JvmField val alreadyReacted: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = { run() }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)

    private suspend fun run() {
        val me = chat.ownId()
        chat.reactionRepository.store(
            ReactionEntity(System.currentTimeMillis(), messageId, me, if (alreadyReacted) null else emoji)
        )
        // It goes to the chat's peers; a reaction given (not taken back) then becomes the newest of the recent ones,
        // which the message menu's quick row offers first. Guess: every own reaction counts, from the row or the sheet.
        ReactionDeliveryHandler(chat, messageId, emoji, alreadyReacted).deliver()
    }
}
