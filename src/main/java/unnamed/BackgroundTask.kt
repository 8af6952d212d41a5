package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The calls' loops that the app starts on each component's own scope (Syncer kind 6; declared nowhere, written from
 * that caller and the components' members). Kind 22, the speech key terms: while a call is up, the speech model is
 * given the key terms of the chat with the call's peer (ConversationLoader.loadConversations), once each time the
 * peer changes; the terms stay until the next call. Guess: a call's peer id is the key of the chat with that peer,
 * as the loader looks the peer up by the chat key. Kinds 2 (CallManager's call records), 3 (ReconnectWatcher's
 * media sampling) and 4 (CallStateHolder's tones) run loops those classes do not hold yet: they end at once.
 */
class BackgroundTask(
    private val target: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            22 -> {
                val loader = target as ConversationLoader
                var termsFor: String? = null
                loader.callState.collect { value ->
                    val peer = (value as CallSnapshot?)?.peerId
                    if (peer != null && peer != termsFor) {
                        termsFor = peer
                        loader.messageStore.pages = loader.loadConversations(peer) as List<*>
                    }
                }
            }
        }
    }
}
