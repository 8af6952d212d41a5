package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** A voice note's seek bar (SuspendDispatchLambda kind 13, on the player's own scope). */
class SeekVoiceTask(
    @JvmField val player: VoicePlayer,
    @JvmField val voiceId: String,
    @JvmField val positionMs: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = { player.seek(voiceId, positionMs) }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
