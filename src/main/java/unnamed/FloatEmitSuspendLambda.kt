/*
 * Runs one step that turns the back gesture's progress into a Float and emits it into the view
 * model's sink. invoke builds a fresh copy through create and runs invokeSuspend on it. The first
 * pass marks the copy as resumed before emitting, so if emit suspends, the later resume takes the
 * finished branch. tag is carried into each copy but is not read here.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FloatEmitSuspendLambda(
    private val viewModel: Tuner,
    private val backEventData: BackEventData,
    completion: Continuation<*>?,
    private val tag: Byte,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var resumed = false

    override fun invoke(
        coroutineScope2: CoroutineScope,
        continuation: Continuation<Unit>?,
    ): Any? {
        return (create(continuation, coroutineScope2) as FloatEmitSuspendLambda).invokeSuspend(
            Unit
        )
    }

    override fun create(
        completion: Continuation<*>?,
        value: Any?
    ): Continuation<*> = when (tag) {
        0.toByte() -> FloatEmitSuspendLambda(viewModel, backEventData, completion as Continuation<Any?>?, 0)
        else -> FloatEmitSuspendLambda(viewModel, backEventData, completion as Continuation<Any?>?, 1)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val self = this
        if (self.resumed) {
            return if (self.resumed) {
                // Second entry, after emit resumed: any failure it delivered is rethrown here,
                // otherwise the step ends with Unit.
                ResultChecks.throwOnFailure(result)
                kotlin.Unit
            } else {
                Logger3.warn("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }

        ResultChecks.throwOnFailure(result)

        val sourceFlow = viewModel.sink
        // progress passes through defaultColor's transform first, and the emitted value is its
        // result as a Float.
        val currentTextSize = ColorConstants.defaultColor.transform(backEventData.progress)

        // Set before emit because this object is the continuation emit resumes, and re-entry must
        // not emit a second time.
        self.resumed = true
        val collectState = sourceFlow.emit(
            self,
            currentTextSize.toFloat()
        )

        return if (collectState === COROUTINE_SUSPENDED) {
            COROUTINE_SUSPENDED
        } else {
            kotlin.Unit
        }
    }
}
