/*
 * Runs every observer held in items, one after another, against the same request, as a
 * hand-written suspending state machine. runAll keeps its loop position in a SuspendContinuationB,
 * so when ActionExecutor.execute suspends, a later resume re-enters runAll at label 1 and carries
 * on from the next observer.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ActionListRunner {

    val items = ActionList(0, arrayOfNulls<ObserverRegistration>(16))

    fun runAll(requestData: RequestData, continuation: ContinuationBase): Any? {
        val state: SuspendContinuationB
        val cont = continuation as? SuspendContinuationB

        // A set sign bit on the label marks a resume of this same continuation; the bit is cleared
        // and the saved state reused, otherwise a fresh continuation wraps the caller's.
        if (cont != null && (cont.label and Int.MIN_VALUE) != 0) {
            cont.label -= Int.MIN_VALUE
            state = cont
        } else {
            state = SuspendContinuationB(this, continuation)
        }

        val result = state.result
        val size: Int
        val values: Array<*>
        val request: RequestData
        var index: Int

        when (state.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)

                val list = items
                // Array and size are captured once here and carried across suspensions, so the run
                // covers only the first size entries seen at the start.
                values = list.content
                size = list.size
                request = requestData
                index = 0
            }
            1 -> {
                size = state.size
                val resumedIndex = state.index
                values = state.values
                request = state.request

                ResultChecks.throwOnFailure(result)

                // Continue with the element after the one that suspended
                index = resumedIndex + 1
            }
            else -> {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        while (index < size) {
            val observer = values[index] as ObserverRegistration

            val context = ActionContext(request, 5)

            // Loop state is saved before the call, because a suspension returns at once and only
            // these fields survive until the resume.
            state.request = request
            state.values = values
            state.index = index
            state.size = size
            state.label = 1

            val o = ActionExecutor.execute(observer, context, state)

            if (o == COROUTINE_SUSPENDED) {
                return o
            }

            index++

        }

        return Unit
    }
}
