// Stand-in for Compose's animation core (androidx.compose.animation.core: Animatable, AnimationSpec, tween), which
// is not served as a plain jar. Nothing is drawn, so an animation has no frames: animateTo and snapTo set the value
// at once to the target, and the value stands there (README: animated values stand at their target).
package androidx.compose.animation.core

/** How a value moves to its target; the stand-in takes none of its timing. */
interface AnimationSpec<T>

/** A tween of durationMillis after delayMillis, with Compose's defaults. */
class TweenSpec<T>(val durationMillis: Int = 300, val delay: Int = 0) : AnimationSpec<T>

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0): TweenSpec<T> = TweenSpec(durationMillis, delayMillis)

/** The one-dimensional velocity vector of a Float animation. */
class AnimationVector1D(var value: Float)

/** A value that animates to the targets it is given; value is where it stands now. */
open class Animatable<T, V>(initialValue: T) {
    var value: T = initialValue
        private set

    var targetValue: T = initialValue
        private set

    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>? = null) {
        this.targetValue = targetValue
        value = targetValue
    }

    suspend fun snapTo(targetValue: T) {
        this.targetValue = targetValue
        value = targetValue
    }
}
