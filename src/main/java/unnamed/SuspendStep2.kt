// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import app.valtalio.knit.R
import app.valtalio.knit.mesh.MeshService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Suspend lambdas for several targets; caseIndex selects which body runs.
class SuspendStep2(
    val target: Any,
    completion: Continuation<*>?,
    val caseIndex: Byte
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Continuation<*>, Any?> {
    /**
     * False until the body reaches its suspending call. The flag is set just before that call, so
     * a later resume takes the "already started" branch and reads the call's value from result. If
     * the body returns early, as cases 5 and 26 can, the flag stays false.
     */
    var started = false

    /**
     * Each invoke builds a fresh instance through create, so the started flag and the state of one
     * run are never shared with another run of the same lambda.
     */
    override fun invoke(p1: Any?, p2: Continuation<*>): Any? {
        val created = create(p1, p2)
        return (created as SuspendStep2).invokeSuspend(Result.success(Unit))
    }

    /**
     * Only target and caseIndex are carried into the copy; value is ignored, so these lambdas
     * never read their first argument. Any index outside 0..28 falls to the last branch and is
     * stored as 29, which invokeSuspend handles through its else branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex.toInt()) {
            0 -> SuspendStep2(target as StateWaiter, completion, 0.toByte())
            1 -> SuspendStep2(target as CameraController, completion, 1.toByte())
            2 -> SuspendStep2(target as ChunkHolder, completion, 2.toByte())
            3 -> SuspendStep2(target as CameraOwner, completion, 3.toByte())
            4 -> SuspendStep2(target as PollingFlow, completion, 4.toByte())
            5 -> SuspendStep2(target as ValueHolder, completion, 5.toByte())
            6 -> SuspendStep2(target as PendingJob, completion, 6.toByte())
            7 -> SuspendStep2(target as CrashLogHolder, completion, 7.toByte())
            8 -> SuspendStep2(target as CursorHolder, completion, 8.toByte())
            9 -> SuspendStep2(target as SuspendStateDispatcher, completion, 9.toByte())
            10 -> SuspendStep2(target as RatingPrompter, completion, 10.toByte())
            11 -> SuspendStep2(target as PrimitiveSet, completion, 11.toByte())
            12 -> SuspendStep2(target as SessionProvisioner, completion, 12.toByte())
            13 -> SuspendStep2(target as RelayController, completion, 13.toByte())
            14 -> SuspendStep2(target as MeshService, completion, 14.toByte())
            15 -> SuspendStep2(target as BleGattClient, completion, 15.toByte())
            16 -> SuspendStep2(target as LoraProvisioner, completion, 16.toByte())
            17 -> SuspendStep2(target as AnimationHost, completion, 17.toByte())
            18 -> SuspendStep2(target as AnimatedValue, completion, 18.toByte())
            19 -> SuspendStep2(target as ZoneFlow, completion, 19.toByte())
            20 -> SuspendStep2(target as PipelineBuilder, completion, 20.toByte())
            21 -> SuspendStep2(target as RecordHolder, completion, 21.toByte())
            22 -> SuspendStep2(target as RelaySession, completion, 22.toByte())
            23 -> SuspendStep2(target as GroupSessionManager, completion, 23.toByte())
            24 -> SuspendStep2(target as StreamSource, completion, 24.toByte())
            25 -> SuspendStep2(target as ToggleHolder, completion, 25.toByte())
            26 -> SuspendStep2(target as ChatSource, completion, 26.toByte())
            27 -> SuspendStep2(target as FlowHolder, completion, 27.toByte())
            28 -> SuspendStep2(target as DensityDelegate, completion, 28.toByte())
            else -> SuspendStep2(target as ContextRunner, completion, 29.toByte())
        }
    }

    /**
     * Every case follows the same two-entry shape. On first entry it starts the work and returns
     * COROUTINE_SUSPENDED if the callee suspended. On resume it reads the outcome from result, and
     * getOrThrow rethrows a failure from the awaited call. The start path also calls getOrThrow
     * first, so a failed result passed into the first run is thrown before any work begins.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val unit = Unit
        val coroutineSuspended = COROUTINE_SUSPENDED
        return when (caseIndex.toInt()) {
            0 -> {
                val obj = target as StateWaiter
                if (started) {
                    if (!started) { Errors.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Collection stops at the first state the step accepts. The callback below
                    // fires only after that happens, whether collection finished at once or after
                    // a resume.
                    val t = obj.source.state
                    val step = FlowSource(2, null, 0)
                    started = true
                    val collected = FlowSearch.collectWith(t, step, this as Continuation<*>)
                    if (collected === coroutineSuspended) return coroutineSuspended
                }
                // This is reached on both paths, so the callback runs exactly once per completed
                // run.
                obj.callback.onStateReached()
                unit
            }
            1 -> {
                if (started) {
                    if (!started) { Errors.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val controller = target as CameraController
                    val t = controller.events
                    val step = CameraStep(controller, 2)
                    started = true
                    val collected = t.collect(step, this as Continuation<*>)
                    if (collected === coroutineSuspended) return coroutineSuspended
                }
                unit
            }
            2 -> {
                if (started) {
                    if (!started) { Errors.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val holder = target as ChunkHolder
                    started = true
                    val chunks = holder.chunks
                    // The list is sized to the chunk count because exactly one launched job is
                    // added per entry. An empty map gives an empty list for awaitAll.
                    val listOfDeferred = ArrayList<Any?>(chunks.size)
                    for (entry in chunks.entries) {
                        val chunk = entry.value as ChunkEntry
                        // Each chunk's existing worker job is cancelled before a replacement is
                        // launched in the owner's scope. The old and new work for a chunk
                        // therefore do not run side by side.
                        val topics = chunk.worker.job
                        SpoolSeed.cancel(topics, null)
                        listOfDeferred.add(TaskRunner.launchIn(chunk.owner.scope, null, ItemRunnable(chunk, null, 3), 3))
                    }
                    // The lambda completes only when every launched job has finished. A failure in
                    // one of them surfaces through awaitAll.
                    val awaited = CoroutineCollections.awaitAll(listOfDeferred, this as Continuation<*>)
                    if (awaited === coroutineSuspended) return coroutineSuspended
                }
                unit
            }
            3 -> {
                val obj = target as CameraOwner
                val collectedState: CameraState
                if (started) {
                    if (!started) { Errors.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                    // On resume the awaited value is the CameraState that the first matching
                    // collect produced.
                    collectedState = result.getOrThrow() as CameraState
                } else {
                    result.getOrThrow()
                    val t = obj.state
                    val step = FlowSource(2, null, 2)
                    started = true
                    val collectResult = FlowSearch.collectWith(t, step, this as Continuation<*>)
                    if (collectResult === coroutineSuspended) return coroutineSuspended
                    collectedState = collectResult as CameraState
                }
                // Only OpenState hands the owner back. Every failure or unexpected state releases
                // the camera before the result is built, so a caller that gets no owner never has
                // to release it.
                when (collectedState) {
                    is OpenState -> CameraResult(obj, null, 2)
                    is ErrorState -> {
                        obj.release()
                        CameraResult(null, collectedState.cause, 1)
                    }
                    is ClosedState -> {
                        obj.release()
                        CameraResult(null, collectedState.cause, 1)
                    }
                    is UnexpectedState -> {
                        obj.release()
                        // This path releases first and then reports the unexpected state, so the
                        // camera is freed even though the call throws.
                        Failures.illegalState("Unexpected CameraState: ", collectedState)
                        null
                    }
                    else -> {
                        Errors.noWhenBranchMatched()
                        null
                    }
                }
            }
            4 -> {
                val collected: Any?
                if (started) {
                    if (!started) { Errors.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                    collected = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val t = (target as PollingFlow).channel
                    started = true
                    // The value of next is returned as is, including COROUTINE_SUSPENDED, so the
                    // caller sees either the element or the suspension marker. Cases 6, 19, 22, 24
                    // and 27 pass their callee's value through in the same way.
                    collected = t.next(this as Continuation<*>)
                }
                collected
            }
            5 -> {
                val obj = target as ValueHolder
                if (started) {
                    if (!started) { Errors.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // With no pending value there is nothing to clear, so the lambda ends without
                    // suspending and started stays false.
                    val v = obj.value as String?
                    if (v == null) return unit
                    started = true
                    // The wait is 1200 ms. The value is cleared only after it ends, so for about
                    // 1.2 s after being set the value stays visible.
                    val result = SpoolSeed.delay(1200L, this as Continuation<*>)
                    if (result === coroutineSuspended) return coroutineSuspended
                }
                // This runs on both the synchronous and the resumed path, but only after the delay
                // has completed.
                obj.value = null
                unit
            }
            6 -> {
                val v: Any?
                if (started) {
                    if (!started) { Errors.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                    v = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val obj = target as PendingJob
                    started = true
                    v = obj.execute(this as Continuation<*>)
                }
                v
            }
            7 -> {
                val obj = target as CrashLogHolder
                if (started) {
                    if (!started) { Errors.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val store = obj.store
                    started = true
                    // The store work runs on the background context. The UI state and the message
                    // below are updated only once it has finished, so "crash deleted" is never
                    // shown before the deletion completes.
                    val ted = TaskRunner.runWith(WorkerContexts.background, CrashLogStep(store, null, 0), this as Continuation<*>)
                    if (ted === coroutineSuspended) return coroutineSuspended
                }
                val deleted = obj.uiState
                val k = CrashLogUiState(6)
                deleted.update(null, k)
                // The string resource id is boxed as an Integer before it is posted.
                obj.messages.post(Integer(R.string.crash_deleted))
                unit
            }
            8 -> {
                if (started) {
                    if (!started) { Errors.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // These three counters are created per run and handed to the collector step,
                    // so their values last only as long as this one collection.
                    val rateTs = Counter()
                    val firstLaunch = Counter()
                    val lastPrompt = Counter()
                    val cursorHolder = target as CursorHolder
                    val t = cursorHolder.cursorState.flow
                    val step = CursorStep(rateTs, firstLaunch, lastPrompt, cursorHolder, 3)
                    started = true
                    t.collect(step, this as Continuation<*>)
                    // The collect result is not checked; this branch returns COROUTINE_SUSPENDED
                    // unconditionally. Progress past this point then depends on the collector
                    // resuming this continuation.
                    return coroutineSuspended
                }
                unit
            }
            9 -> {
                if (started) {
                    if (!started) { Errors.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val obj = target as SuspendStateDispatcher
                    started = true
                    val a = obj.dispatch(UnitConsumer.INSTANCE, this as Continuation<*>)
                    if (a === coroutineSuspended) return coroutineSuspended
                }
                unit
            }
            10 -> {
                if (started) {
                    if (!started) { Errors.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val obj = target as RatingPrompter
                    started = true
                    val b = obj::maybeShowPrompt.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
                    if (b === coroutineSuspended) return coroutineSuspended
                }
                unit
            }
            11 -> {
                if (started) {
                    if (!started) { Errors.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val obj = target as PrimitiveSet
                    val t = obj.repository as Repository
                    // The arguments are passed positionally; 400f and 0.5f are given as they are
                    // to build the spring used for the animation to 0f.
                    val r = AnimationSpecs.spring(0f, 400f, 0.5f, 1)
                    started = true
                    val o = FlowBuilder.animate(t, 0f, r, true, null, this as Continuation<*>, 8)
                    if (o === coroutineSuspended) return coroutineSuspended
                }
                unit
            }
            12 -> {
                if (started) {
                    if (!started) { Errors.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val sp = (target as SessionProvisioner).session
                    started = true
                    val l = FlowBuilder.collectFlow(sp.state, FlowSource(2, null, 19), this as Continuation<*>)
                    if (l === coroutineSuspended) return coroutineSuspended
                }
                unit
            }
            13 -> {
                if (started) {
                    if (!started) { Errors.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val obj = target as RelayController
                    started = true
                    val e = obj.start(this as Continuation<*>)
                    if (e === coroutineSuspended) return coroutineSuspended
                }
                unit
            }
            14 -> {
                if (started) {
                    if (!started) { Errors.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val meshService = target as MeshService
                    // The service's state holder is read once here, and collection runs on the
                    // container captured at that moment.
                    val holder = meshService.stateHolder.value as StateContainer
                    started = true
                    val result = FlowBuilder.collectFlow(holder.state, FlowCollectStep(false, null, 8), this as Continuation<*>)
                    if (result === coroutineSuspended) return coroutineSuspended
                }
                unit
            }
            15 -> {
                val resultVal: Any?
                if (started) {
                    if (!started) { Errors.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                    // A resume delivers the boxed form, so it is unwrapped here and boxed again
                    // below. Both paths then return the same boxed shape.
                    resultVal = (result.getOrThrow() as BoxedResult).value
                } else {
                    result.getOrThrow()
                    val session = (target as BleGattClient).session
                    started = true
                    resultVal = GattSession.await(session, this as Continuation<*>)
                    // This checks the unboxed value against the marker before boxing, so a
                    // suspension is never wrapped in BoxedResult.
                    if (resultVal === coroutineSuspended) return coroutineSuspended
                }
                BoxedResult.box(resultVal)
            }
            16 -> {
                if (started) {
                    if (!started) { Errors.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val obj = target as LoraProvisioner
                    started = true
                    val o = obj.provision(this as Continuation<*>)
                    if (o === coroutineSuspended) return coroutineSuspended
                }
                unit
            }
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
            18 -> {
                if (started) {
                    if (!started) { Errors.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val obj = target as AnimatedValue
                    started = true
                    val a = AnimatedValue.animateTo(obj, 0f, null, null, this as Continuation<*>, 14)
                    if (a === coroutineSuspended) return coroutineSuspended
                }
                unit
            }
            19 -> {
                val collected: Any?
                if (started) {
                    if (!started) { Errors.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                    collected = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val t = (target as ZoneFlow).gattSession
                    started = true
                    collected = SpoolSeed.scoped(this as Continuation<*>, SessionStep(t, null, 24))
                }
                collected
            }
            20 -> {
                if (started) {
                    if (!started) { Errors.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val pipelineBuilder = target as PipelineBuilder
                    started = true
                    pipelineBuilder.start(this as Continuation<*>)
                    // As in case 8, COROUTINE_SUSPENDED is returned whatever start returns. The
                    // unit below is reached only after a resume.
                    return coroutineSuspended
                }
                unit
            }
            21 -> {
                if (started) {
                    if (!started) { Errors.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val recordHolder = target as RecordHolder
                    started = true
                    val queryFlow = InsertIfNewQuery(recordHolder, null)
                    // The collector wraps this continuation together with the current context.
                    // Scope completion therefore resumes this lambda, and the unit below is
                    // reached only after the insert query finishes.
                    val collector = WithDimensions(context, this as Continuation<*>)
                    val result = FlowBuilder.startInScope(collector, true, collector, queryFlow)
                    if (result === coroutineSuspended) return coroutineSuspended
                }
                unit
            }
            22 -> {
                val collected: Any?
                if (started) {
                    if (!started) { Errors.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                    collected = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val obj = target as RelaySession
                    started = true
                    collected = obj.channel.next(this as Continuation<*>)
                }
                collected
            }
            23 -> {
                if (started) {
                    if (!started) { Errors.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val obj = target as GroupSessionManager
                    started = true
                    val d = obj.sync(this as Continuation<*>)
                    if (d === coroutineSuspended) return coroutineSuspended
                }
                unit
            }
            24 -> {
                val collected: Any?
                if (started) {
                    if (!started) { Errors.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                    collected = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val obj = target as StreamSource
                    val flow = FlowFactory.create(ConsumerStep(obj, 7))
                    val consumer = StreamPredicate(2, null, 3)
                    started = true
                    collected = FlowSearch.collectWith(flow, consumer, this as Continuation<*>)
                }
                collected
            }
            25 -> {
                if (started) {
                    if (!started) { Errors.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val obj = target as ToggleHolder
                    started = true
                    val q = obj.toggle(this as Continuation<*>)
                    if (q === coroutineSuspended) return coroutineSuspended
                }
                unit
            }
            26 -> {
                val obj = target as ChatSource
                if (started) {
                    if (!started) { Errors.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val selection = obj.currentSelection()
                    // When there is no current selection, the lambda returns without suspending
                    // and started stays false.
                    if (selection == null) return unit
                    val item = selection.first as SelectedItem
                    // The second element is unpacked to its raw long before it is passed to the
                    // handler.
                    val packed = (selection.second as PackedLong).raw
                    val handler = obj.selectionHandler
                    // With no handler registered, the selection is read but not dispatched, and
                    // the lambda completes at once.
                    if (handler != null) {
                        started = true
                        val f = handler.onSelected(item, packed, this as Continuation<*>)
                        if (f === coroutineSuspended) return coroutineSuspended
                    }
                }
                unit
            }
            27 -> {
                val collected: Any?
                if (started) {
                    if (!started) { Errors.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                    collected = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val t = (target as FlowHolder).channel
                    started = true
                    collected = t.next(this as Continuation<*>)
                }
                collected
            }
            28 -> {
                if (started) {
                    if (!started) { Errors.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val obj = target as DensityDelegate
                    started = true
                    val d = obj.update(this as Continuation<*>)
                    if (d === coroutineSuspended) return coroutineSuspended
                }
                unit
            }
            else -> {
                if (started) {
                    if (!started) { Errors.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val obj = target as ContextRunner
                    started = true
                    val p = SpoolSeed.scoped(this as Continuation<*>, RunnerStep(obj, null, 1))
                    if (p === coroutineSuspended) return coroutineSuspended
                }
                unit
            }
        }
    }
}
