package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The effect that ChatMessageComposablesKt.rememberCardState launches for each entry (LaunchedEffect keyed on
 * entry.key): it runs once in the effect's scope, as a suspend lambda (the completion is the effect's own).
 */
class ToggleJob(
    private val animatable: Animatable<Float, AnimationVector1D>,
    completion: Continuation<*>?,
    private val mode: Byte,
) : ve4 {

    override fun invoke(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val continuation = second as Continuation<Unit>
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    // Mode 0 animates to 1 over 120 ms; any other mode animates back to 0.
    suspend fun run() {
        if (mode.toInt() == 0) {
            animatable.animateTo(1.0f, tween(durationMillis = 120))
        } else {
            // No spec is given here, so the reverse uses animateTo's default spec, not the 120 ms
            // tween.
            animatable.animateTo(0.0f)
        }
    }
}
