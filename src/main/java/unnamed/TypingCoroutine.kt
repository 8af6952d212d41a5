package unnamed

import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

/**
 * The chat's typing signal that onUserTyping (ActionContinuation kind 21) starts as kind 2, at most one each 8 s:
 * the mesh sends one typing envelope for the chat's conversation (MeshManager.sendTyping, from the app's container
 * as ChatViewModel takes its other services).
 */
class TypingCoroutine(
    private val kind: Byte,
    private val model: ChatViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            2 -> GlobalContext.get().get<MeshManager>().sendTyping(model.conversationId)
            else -> throw IllegalStateException("TypingCoroutine kind $kind: its caller is not in this build")
        }
    }
}
