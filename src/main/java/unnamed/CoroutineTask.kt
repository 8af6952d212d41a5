package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Suspend blocks that holders start in their own scope, R8 merged under one name: [kind] picks the block and
 * [receiver] is the holder that started it. Kind 17 is the call settings' holder's (SessionStateHolder), started
 * once every field of it is set: the speech model it summarises is brought up to date, its stale files cleared and
 * an installed model marked ready (guess: the holder's summary shows that status). Kind 23 is the chat's message
 * delete (ChatViewModel). The kinds that the view models not yet built start (2, 11, 27) join with them; kind 21 is the chat's copy; kind 1 is the conversation screen's (ConversationViewModel); kind 6, the mesh screen's (MetPeersViewModel), takes
 * its id source as [source] and sets the view model's own node id from it.
 */
class CoroutineTask(
    private val receiver: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    private var source: Any? = null
    private var extra: Any? = null

    constructor(receiver: Any?, source: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) : this(receiver, completion, kind) {
        this.source = source
    }

    constructor(receiver: Any?, source: Any?, extra: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) : this(receiver, source, completion, kind) {
        this.extra = extra
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            1 -> {
                // The conversation screen's start (ConversationViewModel, on IO): the user's own contact link, the
                // identity's card under the profile's name and relays signed with the cipher pair, becomes the
                // selected state, as the add-contact screen's start builds it (guess: the screen offers it to
                // share beside the lookup).
                val model = receiver as ConversationViewModel
                val contacts = model.contactRepository
                val identity = contacts.keyCache.keyStore.loadIdentity().keys.publicKey
                val name = contacts.settingsStore.displayName.first()
                val relays = contacts.settingsStore.spoolUrls.first().toList()
                model.selectedState.value = WindowBounds.toHttpsLink(
                    WindowBounds.encodeCard(identity, name, relays, System.currentTimeMillis(), object : ClickAction {
                        override fun invoke(data: Any?): Any? = contacts.cipherAction.invoke(data)
                    })
                )
            }
            6 -> (receiver as MetPeersViewModel).mutablePeers.value = (source as IdSource).currentId()
            // A message's copy (SwitchLambda3 kind 3): its text [source] goes to the clipboard [receiver], and the chat
            // [extra] says so.
            21 -> {
                (receiver as ConfigSource).setText(source as String)
                (extra as ChatViewModel).toastChannel.tryEmit(app.valtalio.knit.R.string.chat_message_copied)
            }
            17 -> (receiver as SessionStateHolder).peer?.cleanupOldFiles()
            // The chat's deleteMessage (ActionContinuation kind 23): the message [source] goes with its receipts and
            // reactions; its attachment [extra] goes from the blob store once no stored message names it (guess: a
            // blob that another message still shows stays).
            23 -> {
                val model = receiver as ChatViewModel
                val dao = model.messageRepository.dao
                dao.deleteMessage(source as String)
                val hash = extra as String?
                if (hash != null && dao.conversationIdsFor(hash).isEmpty()) model.mediaStore.delete(hash)
            }
            else -> throw IllegalStateException("CoroutineTask kind $kind: its holder is not in this build")
        }
    }
}
