// The runtime's continuation base is internal to the standard library; the suppressions let this file name it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Stand-in support: the Kotlin runtime's ContinuationImpl with its step written in Kotlin, under
 * [ContinuationBase]. Kotlin sees a step that Java declares (invokeSuspend(Object)) as another function than the
 * runtime's invokeSuspend(Result), so the Kotlin frames and lambdas that extend ContinuationBase would lack it;
 * here it is, handing the unboxed result on to ContinuationBase's chain of step names.
 */
abstract class KotlinContinuation : ContinuationImpl {
    constructor(completion: Continuation<Any?>?) : super(completion)

    constructor(completion: Continuation<Any?>?, context: CoroutineContext?) : super(completion, context)

    /** The runtime's step: the failure or value stays unboxed, as the frames expect it. */
    override fun invokeSuspend(result: Result<Any?>): Any? = resume(result.value)

    abstract fun resume(result: Any?): Any?
}
