package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend blocks that holders start in their own scope, R8 merged under one name: [kind] picks the block and
 * [receiver] is the holder that started it. Kind 17 is the call settings' holder's (SessionStateHolder), started
 * once every field of it is set: the speech model it summarises is brought up to date, its stale files cleared and
 * an installed model marked ready (guess: the holder's summary shows that status). The kinds that the view models
 * not yet built start (1, 2, 6, 11, 21, 23, 27) join with them; kind 6, the mesh screen's (MetPeersViewModel), takes
 * its id source as [source] and sets the view model's own node id from it.
 */
class CoroutineTask(
    private val receiver: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    private var source: Any? = null

    constructor(receiver: Any?, source: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) : this(receiver, completion, kind) {
        this.source = source
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            17 -> (receiver as SessionStateHolder).peer?.cleanupOldFiles()
            else -> throw IllegalStateException("CoroutineTask kind $kind: its holder is not in this build")
        }
    }
}
