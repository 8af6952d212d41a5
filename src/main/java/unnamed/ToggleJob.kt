package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

class ToggleJob(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val mode: Byte,
) {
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
