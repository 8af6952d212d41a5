// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation

/**
 * The rest of SuspendStep2: kind 17, an animation host's settle to 0f on start, which AnimationHost
 * creates. It reads the host's animatedValue, which this version's AnimationHost (listed) does not hold;
 * once the two meet, this body goes back into the class.
 */
class SuspendStep2 {
    fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex.toInt()) {
            17 -> {
                if (started) {
                    if (!started) { Errors.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val obj = target as AnimationHost
                    val animatedValue = obj.animatedValue
                    started = true
                    // Cases 17 and 18 both animate to 0f. Case 17 reaches the value through its
                    // host, while case 18 is given the value directly.
                    val a = AnimatedValue.animateTo(animatedValue, 0f, null, null, this as Continuation<*>, 14)
                    if (a === coroutineSuspended) return coroutineSuspended
                }
                unit
            }
        }
    }
}
