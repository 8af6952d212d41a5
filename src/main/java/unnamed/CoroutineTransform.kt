/*
 * Implements Handler2 for several flow operators, each a resumable state machine keyed on its own
 * continuation class. Kinds 0 and 1 run the receiver handler against an Invocation that pairs the
 * scope with a ChatViewModel or a TaskScope. Kind 2 runs the upstream, then calls the Slot
 * completion action either with the failure, which is then rethrown, or inside a ScopeTransaction
 * that is released on every exit. Kind 3 collects under a condition and treats an abort raised by
 * its own collector as normal completion. Kinds 4, 5 and any other value combine an array of
 * handlers through ContextKt.combineAll.
 */
package unnamed

// Several small operator bodies merged into one class: kind selects which one
// handle() runs, receiver and body are the values that body captured.
class CoroutineTransform(
    @JvmField val receiver: Any?,
    @JvmField val body: Any?,
    @JvmField val kind: Byte,
) : Handler2 {
    /**
     * Returns p87.a once the chosen operator completes, the suspension marker when it suspends, or
     * null for an unknown label.
     */
    override fun handle(
        scope: ContinuationFunction,
        cont: Continuation2
    ): Any? {
        val done = p87.a
        val suspended = pc1.COROUTINE_SUSPENDED

        return when (kind) {
            0.toByte() -> {
                // A ChatCollectContinuation whose label has the sign bit set marks a resumed call;
                // otherwise a new state object wraps cont.
                val state = if (cont is ChatCollectContinuation && (cont.label and Int.MIN_VALUE) != 0) {
                    cont.label -= Int.MIN_VALUE
                    cont
                } else {
                    ChatCollectContinuation(this, cont)
                }
                val result = state.result
                when (state.label) {
                    0 -> {
                        c66.O(result)
                        val handler = receiver as Handler2
                        val av = Invocation(scope, body as ChatViewModel, 0)
                        // The label is set before delegating, so a re-entry only checks the result
                        // and completes.
                        state.label = 1
                        if (handler.handle(av, state) === suspended) {
                            return suspended
                        }
                    }

                    1 -> c66.O(result)

                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                done
            }

            1.toByte() -> {
                // Same as kind 0 but with a TaskScope body, its own continuation class and
                // Invocation tag 1.
                val state = if (cont is TaskCollectContinuation && (cont.label and Int.MIN_VALUE) != 0) {
                    cont.label -= Int.MIN_VALUE
                    cont
                } else {
                    TaskCollectContinuation(this, cont)
                }
                val result = state.result
                when (state.label) {
                    0 -> {
                        c66.O(result)
                        val handler = receiver as Handler2
                        val av = Invocation(scope, body as TaskScope, 1)
                        state.label = 1
                        if (handler.handle(av, state) === suspended) {
                            return suspended
                        }
                    }

                    1 -> c66.O(result)

                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                done
            }

            2.toByte() -> {
                val bi = body as Slot
                val state = if (cont is CompletionContinuation && (cont.label and Int.MIN_VALUE) != 0) {
                    cont.label -= Int.MIN_VALUE
                    cont
                } else {
                    CompletionContinuation(this, cont)
                }
                val result = state.result
                // spilled and collector are saved in the state before the upstream runs and
                // restored at label 1, so both paths below see the same values.
                var spilled = 0
                var collector: ContinuationFunction? = scope

                // Runs the upstream; a failure is handed to the completion action before it is rethrown.
                val failure: Throwable? = when (state.label) {
                    0 -> {
                        c66.O(result)
                        try {
                            val handler = receiver as Handler2
                            state.collector = scope
                            state.spilled = 0
                            state.label = 1
                            if (handler.handle(scope, state) === suspended) {
                                return suspended
                            }
                            null
                        } catch (e: Throwable) {
                            e
                        }
                    }

                    1 -> {
                        // Resumed after the upstream; an exception from the result check becomes
                        // the failure instead of propagating.
                        spilled = state.spilled
                        collector = state.collector
                        try {
                            c66.O(result)
                            null
                        } catch (e: Throwable) {
                            e
                        }
                    }

                    2 -> {
                        // Resumed after the failure action; the saved failure is rethrown whatever
                        // that action produced.
                        val error = state.pending as Throwable
                        c66.O(result)
                        throw error
                    }

                    3 -> {
                        // Resumed after the completion action; the transaction saved in pending is
                        // released whether the result check throws or not.
                        val h0 = state.pending as ScopeTransaction
                        try {
                            c66.O(result)
                        } catch (e: Throwable) {
                            h0.release()
                            throw e
                        }
                        h0.release()
                        return done
                    }

                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                if (failure != null) {
                    // The label is set to 2 before the action runs; if the action finishes without
                    // suspending the failure is rethrown at once, otherwise the label 2 branch
                    // rethrows it on re-entry.
                    val k = FailureCollector(failure)
                    state.collector = null
                    state.pending = failure
                    state.spilled = spilled
                    state.label = 2
                    if (Support.invokeSafely(k, bi, failure, state) !== suspended) {
                        throw failure
                    }
                    return suspended
                }

                // Success path: the transaction needs a non-null context, and the action receives
                // it with a null second argument.
                val h0 = ScopeTransaction(collector, state.context!!)
                val outcome = try {
                    state.collector = null
                    state.pending = h0
                    state.spilled = spilled
                    state.label = 3
                    bi.call(h0, null, state)
                } catch (e: Throwable) {
                    h0.release()
                    throw e
                }
                // On suspension the transaction stays in pending unreleased; the label 3 branch
                // releases it when the action resumes.
                if (outcome === suspended) {
                    return suspended
                }
                h0.release()
                done
            }

            3.toByte() -> {
                val state = if (cont is ConditionContinuation && (cont.label and Int.MIN_VALUE) != 0) {
                    cont.label -= Int.MIN_VALUE
                    cont
                } else {
                    ConditionContinuation(this, cont)
                }
                val result = state.result
                val g01: Invocation

                // Only a CollectAbortedException reaches the code after this when; completion and
                // suspension return directly from inside the try blocks.
                val aborted = when (state.label) {
                    0 -> {
                        c66.O(result)
                        val da = receiver as CollectableSource
                        g01 = Invocation(body as CollectCondition, scope, 3)
                        try {
                            // The collector is stored so that a re-entry at label 1 can compare an
                            // abort with it.
                            state.collector = g01
                            state.label = 1
                            return if (da.handle(g01, state) === suspended) suspended else done
                        } catch (i2: CollectAbortedException) {
                            i2
                        }
                    }

                    1 -> {
                        g01 = state.collector
                        try {
                            c66.O(result)
                            return done
                        } catch (i2: CollectAbortedException) {
                            i2
                        }
                    }

                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // Only an abort raised by this collector ends the collection normally.
                if (aborted.owner !== g01) {
                    throw aborted
                }
                // An abort from this collector releases the context through CoroutineScopeHolder
                // and counts as completion.
                CoroutineScopeHolder.release(state.context)
                done
            }

            4.toByte() -> {
                // Kinds 4, 5 and any other value differ only in the body type and the adapter tag
                // 1, 2 or 3; cont goes straight to combineAll, so no state object of this class is
                // made and any result other than the suspension marker becomes p87.a.
                val ps = receiver as Array<Handler2>
                val o2 = ContextKt.combineAll(
                    cont,
                    scope,
                    Errors.defaultFactory,
                    Function2Adapter(null, body as Callback, 1),
                    ps
                )
                if (o2 === suspended) o2 else done
            }

            5.toByte() -> {
                val ps = receiver as Array<Handler2>
                val o2 = ContextKt.combineAll(
                    cont,
                    scope,
                    Errors.defaultFactory,
                    Function2Adapter(null, body as RosterEventSink, 2),
                    ps
                )
                if (o2 === suspended) o2 else done
            }

            else -> {
                val ps = receiver as Array<Handler2>
                val o2 = ContextKt.combineAll(
                    cont,
                    scope,
                    Errors.defaultFactory,
                    Function2Adapter(null, body as Serializable2, 3),
                    ps
                )
                if (o2 === suspended) o2 else done
            }
        }
    }
}
