package unnamed

import app.valtalio.knit.R
import app.valtalio.knit.mesh.MeshService
import app.valtalio.knit.ui.call.CallService

/**
 * Suspend lambda shared by several call sites: [index] selects the body to run and
 * [receiver] is the object that body works on.
 */
class SuspendBlock(
    @JvmField val receiver: Any?,
    continuation: ContinuationHandle?,
    @JvmField val index: Byte
) : BaseSuspendBlock(2, continuation), BinaryFunction {

    /** Set once the body has been entered, so the next call resumes it. */
    @JvmField
    var started = false

    /**
     * Each call builds a fresh block through create, so every run starts with its own `started`
     * flag set to false. It then begins the body with Unit as the initial result.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        // The scope is passed on as create's second argument, but create never reads it.
        return (create(completion as ContinuationHandle?, scope as ScopeHandle?) as SuspendBlock).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Copies receiver and index into a new block bound to `completion`; the `value` argument is
     * ignored. Each cast checks that the receiver matches the type its index expects, so a
     * mismatched receiver fails here rather than inside the body. Any index not listed, including
     * negative ones, becomes 29 and runs the FloatSource branch.
     */
    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        return when (index) {
            0.toByte() -> SuspendBlock(receiver as CameraSession?, completion, 0)
            1.toByte() -> SuspendBlock(receiver as BinaryTask?, completion, 1)
            2.toByte() -> SuspendBlock(receiver as CallService?, completion, 2)
            3.toByte() -> SuspendBlock(receiver as SessionStepRunner?, completion, 3)
            4.toByte() -> SuspendBlock(receiver as Pipeline?, completion, 4)
            5.toByte() -> SuspendBlock(receiver as Batch?, completion, 5)
            6.toByte() -> SuspendBlock(receiver as CameraRequest?, completion, 6)
            7.toByte() -> SuspendBlock(receiver as Presenter?, completion, 7)
            8.toByte() -> SuspendBlock(receiver as MigrationStream?, completion, 8)
            9.toByte() -> SuspendBlock(receiver as Flow2?, completion, 9)
            10.toByte() -> SuspendBlock(receiver as ShortcutLauncher?, completion, 10)
            11.toByte() -> SuspendBlock(receiver as ContactSync?, completion, 11)
            12.toByte() -> SuspendBlock(receiver as Coordinator?, completion, 12)
            13.toByte() -> SuspendBlock(receiver as HostConnector?, completion, 13)
            14.toByte() -> SuspendBlock(receiver as Scheduler?, completion, 14)
            15.toByte() -> SuspendBlock(receiver as SecretBundle?, completion, 15)
            16.toByte() -> SuspendBlock(receiver as ChatSyncSource?, completion, 16)
            17.toByte() -> SuspendBlock(receiver as Reporter?, completion, 17)
            18.toByte() -> SuspendBlock(receiver as BlobStreamer?, completion, 18)
            19.toByte() -> SuspendBlock(receiver as DelayedBatchSaver?, completion, 19)
            20.toByte() -> SuspendBlock(receiver as SettingsStore?, completion, 20)
            21.toByte() -> SuspendBlock(receiver as Animator2?, completion, 21)
            22.toByte() -> SuspendBlock(receiver as Notifier2?, completion, 22)
            23.toByte() -> SuspendBlock(receiver as MeshRelay?, completion, 23)
            24.toByte() -> SuspendBlock(receiver as EncryptedEventStore?, completion, 24)
            25.toByte() -> SuspendBlock(receiver as MeshService?, completion, 25)
            26.toByte() -> SuspendBlock(receiver as CallSettings?, completion, 26)
            27.toByte() -> SuspendBlock(receiver as LoraGatt?, completion, 27)
            28.toByte() -> SuspendBlock(receiver as LoraProvisioner?, completion, 28)
            else -> SuspendBlock(receiver as FloatSource?, completion, 29)
        }
    }

    /**
     * Runs in two modes. On the first call (`started` false) a branch does its setup and makes one
     * suspending call. On a later call (`started` true) `result` carries what that call produced,
     * and the branch finishes from there. Returns the suspension marker while waiting, otherwise
     * the branch's value.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var unit: Any? = UnitValue.INSTANCE
        val suspended: Any? = SuspensionMarker.COROUTINE_SUSPENDED
        // Each branch casts `receiver` again, so the receiver must still match the index that
        // create was given.
        when (index) {
            0.toByte() -> {
                val session = receiver as CameraSession
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val state = session.camera.state
                    val predicate = PredicateBlock(2, null, 0)
                    // `started` is set before the suspending call, because the resumption may
                    // arrive before that call returns and must take the resume path.
                    started = true
                    // A predicate that matches without suspending falls straight through to
                    // onReady. Otherwise onReady runs after resumption.
                    if (FlowOps.firstMatching(state, predicate, this) === suspended) {
                        return suspended
                    }
                }
                // Reached on both paths, so onReady runs exactly once per completed wait.
                session.callbacks.onReady()
                return unit
            }
            1.toByte() -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val task = receiver as BinaryTask
                    started = true
                    // Whatever `run` returns, this branch reports itself suspended. It finishes
                    // only when the task resumes this block.
                    task.run(this)
                    unit = suspended
                }
                return unit
            }
            2.toByte() -> {
                val service = receiver as CallService
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val companion = CallService.Companion
                    val callState = (service.callStateHolder.value as CallController).callState.flow
                    val sessionState = (service.roomStateHolder.value as CallManager3).activeCallState.flow
                    val combiner = CallStateCombiner.INSTANCE
                    val collector = CollectorAdapter(service, 2)
                    started = true
                    val flows = arrayOf<Flow2>(callState, sessionState)
                    // Watches call state and session state together. The collector is invoked with
                    // the combined value each time either one changes.
                    val combined = CombineOps.combineFlows(this, collector, ArrayFactories.NONE, CombineTransform(combiner, null, 4), flows)
                    // A non-suspending return from combineFlows is reported as Unit, so only the
                    // suspension marker passes out unchanged.
                    if ((if (combined !== suspended) unit else combined) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            3.toByte() -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val runner = receiver as SessionStepRunner
                    started = true
                    if (runner.runStep(this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            4.toByte() -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val pipeline = receiver as Pipeline
                    val events = pipeline.events
                    val collector = CollectorAdapter(pipeline, 3)
                    started = true
                    if (events.collect(collector, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            5.toByte() -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val batch = receiver as Batch
                    started = true
                    val pending = batch.pending
                    // Sized to the number of pending entries; an empty map gives an empty list for
                    // awaitAll.
                    val deferreds = ArrayList<Any?>(pending.size)
                    for (entry in pending.entries) {
                        val value = entry.value as BatchEntry
                        // The entry's current worker job is cancelled before its replacement is
                        // started.
                        JobOps.cancel(value.worker.job, null)
                        // The new async runs in the entry owner's scope, not this block's, so its
                        // lifetime follows that owner.
                        deferreds.add(CoroutineBuilders.async(value.owner.scope, null, BatchEntryBlock(value, null, 5), 3))
                    }
                    // Finishes only after every started deferred has completed.
                    val awaited = AwaitOps.awaitAll(deferreds, this)
                    if ((if (awaited !== suspended) unit else awaited) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            6.toByte() -> {
                val request = receiver as CameraRequest
                val resumed = started
                val status: Any?
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    status = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val state = request.state
                    val predicate = PredicateBlock(2, null, 2)
                    started = true
                    status = FlowOps.firstMatching(state, predicate, this)
                    if (status === suspended) {
                        return suspended
                    }
                }
                // `status` is either the value resumed into this block or the one firstMatching
                // returned directly.
                val cameraStatus = status as CameraStatus?
                if (cameraStatus is ReadyStatus) {
                    return OpenResult(request, null, 2)
                }
                if (cameraStatus is ErrorStatus) {
                    // The request is released before an error result is returned, so a failed open
                    // leaves nothing held.
                    request.release()
                    return OpenResult(null, cameraStatus.cause, 1)
                }
                if (cameraStatus is ClosedStatus) {
                    // Closed is handled like an error: release first, then return the cause.
                    request.release()
                    return OpenResult(null, cameraStatus.cause, 1)
                }
                if (cameraStatus is OtherStatus) {
                    // An unexpected state also releases the request before it is reported.
                    request.release()
                    Checks.unexpectedState(cameraStatus, "Unexpected CameraState: ")
                } else {
                    Errors.noWhenBranch()
                }
                return null
            }
            7.toByte() -> {
                val resumed = started
                var value: Any?
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val pending = (receiver as Presenter).pending
                    started = true
                    // The awaited value is returned as this block's result on both the direct and
                    // the resumed path.
                    value = pending.await(this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            8.toByte() -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val stream = receiver as MigrationStream
                    started = true
                    if (MigrationStream.advance(stream, 0, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            9.toByte() -> {
                val resumed = started
                var value: Any?
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = receiver as Flow2
                    val predicate = PredicateBlock(2, null, 4)
                    started = true
                    value = FlowOps.firstMatching(flow, predicate, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            10.toByte() -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val launcher = receiver as ShortcutLauncher
                    started = true
                    if (launcher.launch(this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            11.toByte() -> {
                val sync = receiver as ContactSync
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val crashStore = sync.crashStore
                    started = true
                    val dispatcher = AppDispatchers.defaultDispatcher
                    // The crash-store work runs on the IO dispatcher; this block suspends until it
                    // completes.
                    val outcome = CoroutineBuilders.withContext(IoDispatcher.INSTANCE, CrashStoreBlock(crashStore, null, 0), this)
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                // Runs only after the store work has finished, so the cleared list and message
                // never appear before the delete.
                val uiState = sync.uiState
                val cleared = NameUpdate(loading = false)
                uiState.updateState(null, cleared)
                UiMessages.post(R.string.crash_deleted, sync.messages)
                return unit
            }
            12.toByte() -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The three refs are shared with the collector so that it can keep state
                    // between emissions.
                    val firstRef = ValueRef()
                    val secondRef = ValueRef()
                    val thirdRef = ValueRef()
                    val coordinator = receiver as Coordinator
                    val stream = coordinator.events.stream
                    val collector = TrackingCollector(firstRef, secondRef, thirdRef, coordinator, 2)
                    started = true
                    // The return value of collect is not used; this branch reports itself
                    // suspended and finishes only on resumption.
                    stream.collect(collector, this)
                    unit = suspended
                }
                return unit
            }
            13.toByte() -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val connector = receiver as HostConnector
                    started = true
                    if (connector.connect(this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            14.toByte() -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scheduler = receiver as Scheduler
                    val callback = SchedulerCallback(10)
                    started = true
                    if (scheduler.schedule(callback, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            15.toByte() -> {
                val resumed = started
                var value: Any?
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val pending = (receiver as SecretBundle).pending
                    started = true
                    value = pending.await(this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            16.toByte() -> {
                val source = receiver as ChatSyncSource
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val store = source.store
                    started = true
                    // The store task runs on the store's own dispatcher.
                    val outcome = CoroutineBuilders.withContext(store.dispatcher, StoreTaskBlock(store, null, 18), this)
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                // The notice and refresh come only after the store task has completed.
                source.notices.offer(R.string.field_log_cleared)
                source.refresh()
                return unit
            }
            17.toByte() -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val reporter = receiver as Reporter
                    started = true
                    val outcome = reporter.report(ReportReason.DEFAULT, this)
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            18.toByte() -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val channel = (receiver as BlobStreamer).channel
                    started = true
                    if (channel.receive(this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            19.toByte() -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val saver = receiver as DelayedBatchSaver
                    started = true
                    if (saver.flush(this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            20.toByte() -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Only the first cached profile is used.
                    val profile = CollectionOps.firstOrNull(ProfileCache.profiles) as Profile?
                    if (profile != null) {
                        val settings = receiver as SettingsStore
                        val id = profile.id
                        started = true
                        // The profile's id is passed into the edit block.
                        if (StoreOps.edit(settings.store, StringArgBlock(id, null, 28), this) === suspended) {
                            unit = suspended
                        }
                    }
                }
                return unit
            }
            21.toByte() -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Animates the receiver's value to zero with the spring spec below.
                    val animated = (receiver as Animator2).animation as AnimatedValue
                    val target = 0.0f
                    val spec = AnimationSpecs.spring(0.0f, 400.0f, 0.5f, 1)
                    started = true
                    if (Animations.animateTo(animated, target, spec, true, null, this, 8) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            22.toByte() -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val settings = (receiver as Notifier2).settings
                    started = true
                    if (StoreOps.edit(settings.store, PreferencesBlock(2, null, 0), this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            23.toByte() -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val relay = receiver as MeshRelay
                    started = true
                    if (relay.start(this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            24.toByte() -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val store = receiver as EncryptedEventStore
                    started = true
                    // The cache is cleared and the status set synchronously, before the reset is
                    // dispatched. Readers see the cleared status while the reset is still pending.
                    store.clearCache()
                    store.setStatus(ClearedStatus.INSTANCE)
                    // The reset runs on the store's own dispatcher.
                    var outcome = CoroutineBuilders.withContext(store.dispatcher, StoreResetBlock(store, null, 0), this)
                    // Any non-suspending outcome is reduced to Unit; only the suspension marker is
                    // kept.
                    if (outcome !== suspended) {
                        outcome = unit
                    }
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            25.toByte() -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val service = receiver as MeshService
                    val companion = MeshService.Companion
                    val settings = service.settingsStore()
                    started = true
                    if (StoreOps.edit(settings.store, BooleanArgBlock(false, null, 19), this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            26.toByte() -> {
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val settings = receiver as CallSettings
                    val condition = ConditionBlock(2, null, 2)
                    started = true
                    // Waits until the settings flow emits a value the condition accepts; the
                    // matched value itself is discarded.
                    if (FlowOps.firstMatching(settings, condition, this) === suspended) {
                        return suspended
                    }
                }
                // Reached only after a match, on either path.
                return ConditionMet.INSTANCE
            }
            27.toByte() -> {
                val resumed = started
                val received: Any?
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    // On resumption the result arrives boxed as a ChannelOutcome and is unwrapped
                    // here, so both paths reach the return with the same raw value.
                    received = (result as ChannelOutcome).value
                } else {
                    ResultChecks.throwOnFailure(result)
                    val channel = (receiver as LoraGatt).channel
                    started = true
                    // receiveCatching returns the raw channel outcome when it does not suspend.
                    received = MessageChannel.receiveCatching(channel, this)
                    if (received === suspended) {
                        return suspended
                    }
                }
                // Boxed again so that callers get a ChannelOutcome whether or not this block
                // suspended.
                return ChannelOutcome.box(received)
            }
            28.toByte() -> {
                val resumed = started
                var value: Any?
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val state = (receiver as LoraProvisioner).link.state
                    val condition = ConditionBlock(2, null, 4)
                    started = true
                    // Returns the first link state the condition accepts, either directly or
                    // through resumption.
                    value = FlowOps.firstMatching(state, condition, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            else -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animatable = (receiver as FloatSource).animatable
                    val target = 0.0f
                    started = true
                    // The receiver's animatable is driven to zero; the block finishes when the
                    // animation call returns or resumes it.
                    if (FloatAnimatable.animateTo(animatable, target, null, null, this, 14) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
        }
    }
}
