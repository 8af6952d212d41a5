package unnamed

import android.media.ToneGenerator
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Releases a finite tone's generator once the tone has played for its length (ToneController's release job). */
class ToneLoop(
    private val durationMs: Int,
    private val controller: ToneController,
    private val generator: ToneGenerator,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(durationMs.toLong())
        controller.releaseGenerator(generator)
    }
}
