package unnamed

import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Two pointer-input coroutines sharing one class, picked by [caseIndex]:
 * 0 keeps a [PointerTracker] on a pressed pointer, any other value reports
 * the position of a press to a [ClickAction].
 */
class FlowSyncLambda(
    val target: Any?,
    completion: Continuation<Any?>?,
    val caseIndex: Byte
) :
    AbstractTypedNode(2, completion), (Any?, Any?) -> Any? {
    /**
     * 0 means not started, 1 means waiting for the first down or press, and 2 means waiting for an
     * event or the release. Any other value rejects a resume.
     */
    var state: Byte = 0
    var scope: Any? = null

    /**
     * Each call works on a fresh copy from create, so the state and scope of one gesture never
     * leak into another. Both branches do the same thing.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val sink = p1 as Sink
        val completion = p2 as Continuation<Any?>
        return when (caseIndex.toInt()) {
            0 -> (create(completion, sink) as FlowSyncLambda).invokeSuspend(Unit)
            else -> (create(completion, sink) as FlowSyncLambda).invokeSuspend(Unit)
        }
    }

    /**
     * The copy keeps target and caseIndex. The pointer scope passed in goes into scope, where
     * state 0 reads it.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return (if (caseIndex.toInt() == 0)
            FlowSyncLambda(target as PointerTracker, completion, 0)
        else FlowSyncLambda(target as ClickAction, completion, 1)).apply { scope = value }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        if (caseIndex.toInt() == 0) {
            val tracker = target as PointerTracker
            val sink: Sink
            if (state.toInt() == 2) {
                sink = scope as Sink
                ResultChecks.throwOnFailure(value)
            } else {
                if (state.toInt() == 1) {
                    sink = scope as Sink
                    ResultChecks.throwOnFailure(value)
                } else if (state.toInt() == 0) {
                    ResultChecks.throwOnFailure(value)
                    sink = scope as Sink
                    scope = sink
                    state = 1
                    value = PointerGestures.awaitFirstDown(sink, this, 2)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val down = value as PointerChange
                // The down pointer is recorded before the loop, so the first event can match it by
                // id.
                tracker.pointerId = down.id
                tracker.position = down.position
                scope = sink
                state = 2
                value = sink.awaitEvent(PointerPass.Main, this)
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // For each event, keep following the tracked pointer while it stays pressed, or else
            // fall back to the first pressed pointer. The loop ends when nothing is pressed.
            do {
                val changes = (value as PointerEventData).changes
                val pressed = ArrayList<Any?>(changes.size)
                val size = changes.size
                var index = 0
                for (i in 0 until size) {
                    val change = changes[i]
                    if ((change as PointerChange).pressed) {
                        pressed.add(change)
                    }
                }
                val pressedCount = pressed.size
                var match: Any? = null
                // Prefer the pointer that is already being tracked.
                while (true) {
                    if (index >= pressedCount) {
                        match = null
                        break
                    }
                    match = pressed[index]
                    if (PointerIds.equal((match as PointerChange).id, tracker.pointerId)) {
                        break
                    }
                    index++
                }
                var current = match as PointerChange?
                if (current == null) {
                    current = CollectionHelpers.firstOrNull(pressed) as PointerChange?
                }
                if (current != null) {
                    tracker.pointerId = current.id
                    tracker.position = current.position
                }
                if (pressed.isEmpty()) {
                    // -1 marks that no pointer is being tracked.
                    tracker.pointerId = -1L
                    return Unit
                }
                scope = sink
                state = 2
                value = sink.awaitEvent(PointerPass.Main, this)
            } while (value !== COROUTINE_SUSPENDED)
            return COROUTINE_SUSPENDED
        } else {
            if (state.toInt() == 2) {
                ResultChecks.throwOnFailure(value)
            } else {
                val sink: Sink
                if (state.toInt() == 1) {
                    sink = scope as Sink
                    ResultChecks.throwOnFailure(value)
                } else if (state.toInt() == 0) {
                    ResultChecks.throwOnFailure(value)
                    sink = scope as Sink
                    scope = sink
                    state = 1
                    value = TapGestures.awaitPress(sink, this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val press = value as PointerChange
                // The press is consumed before clickAction gets its position.
                press.consume()
                val clickAction = target as ClickAction
                val position = press.position
                clickAction.invoke(OffsetBox(position))
                // State 2 needs only the release result, so the pointer scope is not kept for
                // resume.
                scope = null
                state = 2
                value = PointerGestures.waitForUp(sink, PointerPass.Main, this)
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // A null release is ignored, and the coroutine still completes with Unit.
            val release = value as PointerChange?
            if (release != null) {
                release.consume()
            }
            return Unit
        }
    }
}
