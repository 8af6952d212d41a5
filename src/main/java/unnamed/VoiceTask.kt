package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A voice note's play button (SuspendDispatchLambda kind 12, kind 5 here, on the player's own scope): the note that
 * plays is paused; another note's stored bytes are read (opened with the attachment [key] when one is given) and
 * played. Guesses: the first argument is the note's attachment hash, which the player's state keys on, the second
 * the key fetchVoiceBytes takes; a second tap on the playing note pauses it.
 */
class VoiceTask(
    @JvmField val player: VoicePlayer,
    @JvmField val voiceId: String,
    @JvmField val key: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = { run() }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)

    private suspend fun run() {
        val current = player.state.value
        if (current != null && current.attachmentId == voiceId && current.playing) {
            player.pause()
            return
        }
        val bytes = player.fetchVoiceBytes(voiceId, key) ?: return
        player.stop()
        player.play(voiceId, bytes)
    }
}
