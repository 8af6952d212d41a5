// The rest of ToggleLambda (ToggleLambda.kt): the first commit's suspend body (kind 0 settles an easing spec on the
// second-to-last entry, the others animate a session's float), which no file of this version creates; out of the
// build (not-built.txt) until a file creates it.
package unnamed

import kotlinx.coroutines.CoroutineScope

class ToggleLambda(private val target: Any?, private val speed: Float, private val other: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0.toByte() -> {
                val holder = other as ValueHolder
                // Reads the second-to-last entry, so at least two entries are required; with
                // fewer, nothing is settled.
                if ((holder.value as List<*>).size > 1) {
                    val entry = (holder.value as List<*>)[(holder.value as List<*>).size - 2] as Entry
                    val spec = target as EasingSpec
                    spec.settleTo(speed, entry)
                }
            }
            else -> {
                // Every non-zero kind takes this branch; mismatched target or other types throw
                // ClassCastException.
                val animator = (target as SessionBundle).state as AnimatedFloat
                animator.animateTo(speed, other as Config2)
            }
        }
    }
}
