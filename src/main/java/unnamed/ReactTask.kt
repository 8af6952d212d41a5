package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The chat screen's reaction tap (SuspendDispatchLambda kind 10, launched on the view model's scope): the own
 * reaction to [messageId] becomes [emoji], or is taken back when the row already shows it as the user's own; the
 * reactions store keeps one reaction per message and reactor, a null emoji once taken back (ReactionDao).
 * Guess: the reaction is kept on this device only; this version's mesh send side (GroupChannel) carries no
 * reaction frame.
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
        // A reaction given (not taken back) becomes the newest of the recent ones, which the message menu's quick
        // row offers first. Guess: every own reaction counts, from the row or the sheet.
        if (!alreadyReacted) chat.preferencesRepository.addRecentReaction(emoji)
    }
}
