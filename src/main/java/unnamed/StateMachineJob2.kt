/*
 * Runs one of several suspend bodies as a hand-built coroutine state machine. invoke builds a
 * fresh instance through create, which copies the captured values and stores the incoming scope or
 * receiver in argument, then starts it with invokeSuspend(Unit). invokeSuspend branches on kind
 * and then on label, the resume point. Before each call that may suspend, the live locals are
 * written into argument, saved and savedExtra and label is advanced, so a COROUTINE_SUSPENDED from
 * the callee is passed straight up and the next resumption restores those locals from the callee's
 * result. The bodies are a signal-driven session loop, starting collection of an upstream flow
 * into shared state, an endless per-frame loop, emitting a mapped database query, a selection
 * switch or reverse animation, running an action while holding a lock, and running a task that
 * replaces and cancels the one held in an atomic slot.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import java.util.concurrent.atomic.AtomicReference

// Several coroutine bodies share this class; `kind` selects which one runs.
class StateMachineJob2 : CoroutineLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point inside the current body: 0 on first entry, then the number of the suspension
     * point last passed; any value a body does not handle leads to illegalState and a null return.
     */
    @JvmField var label: Byte = 0
    /**
     * Chooses the body run by invokeSuspend and the copy made by create; create keeps kinds 0 to 6
     * as they are and rebuilds every other kind as 7, which runs the same default body.
     */
    @JvmField val kind: Byte
    /**
     * Holds the scope or receiver that create is given for kinds 0, 2, 3, 4 and the default kind,
     * the lock for kinds 5 and 6, and the initial value for kind 1; bodies also overwrite it with
     * a local that must survive a suspension, such as a scope or the running task.
     */
    @JvmField var argument: Any? = null
    /**
     * Value taken from the enclosing code at construction and never reassigned, so every copy made
     * by create and every resumption sees the same object; its type depends on kind.
     */
    @JvmField val captured: Any?
    @JvmField var saved: Any? = null
    /**
     * Second spill slot; kinds 1, 2, 4 and the default kind keep a construction-time value here
     * (upstream flow, frame target, selection item, task slot) and only read it, while kinds 0, 3,
     * 5 and 6 use it to keep locals across suspensions.
     */
    @JvmField var savedExtra: Any? = null

    /**
     * Used for kinds 5 and 6: the lock goes into argument rather than a final field, because
     * create for those kinds reads argument back to hand the same lock to the copy.
     */
    constructor(lock: Lock, action: FunctionBase, completion: CoroutineCallback?, kind: Byte) : super(2, completion) {
        this.kind = kind
        argument = lock
        captured = action
    }

    /**
     * Kind 2 only; the target is kept in savedExtra, which create reads back, leaving argument
     * free for the scope that create assigns afterwards.
     */
    constructor(target: FrameTarget, listener: FrameListener, completion: CoroutineCallback?) : super(2, completion) {
        kind = 2
        savedExtra = target
        captured = listener
    }

    /**
     * Takes only the captured value; create uses it for kinds 0 and 3, whose scope or sink arrives
     * afterwards through argument.
     */
    constructor(capture: Any?, completion: CoroutineCallback?, kind: Byte) : super(2, completion) {
        this.kind = kind
        captured = capture
    }

    /**
     * Fills all three construction slots; create uses it for kind 4 (selector, item, clock) and
     * for the default kind (task factory, atomic slot, action).
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: CoroutineCallback?, kind: Byte) : super(2, completion) {
        this.kind = kind
        saved = first
        savedExtra = second
        captured = third
    }

    /**
     * Kind 1: policy, upstream flow and shared state go into saved, savedExtra and captured, and
     * the initial value into argument, so create can copy all four unchanged.
     */
    constructor(policy: StartPolicy, upstream: DataFlow, state: SharedState, initial: Any?, completion: CoroutineCallback?) : super(2, completion) {
        kind = 1
        saved = policy
        savedExtra = upstream
        captured = state
        argument = initial
    }

    /**
     * Entry point of the two-argument suspend lambda: scope is the receiver and completion the
     * caller's continuation; a fresh copy is made with create so this instance's fields are
     * untouched, and the copy is run once with Unit.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        when (kind.toInt()) {
            // The frame loop of kind 2 has no path that returns Unit, so whatever the first run
            // returns is dropped and COROUTINE_SUSPENDED is reported to the caller.
            2 -> {
                (create(completion as CoroutineCallback?, scope as TaskScope?) as StateMachineJob2).invokeSuspend(unit)
                return SuspendMarker.COROUTINE_SUSPENDED
            }
            // Kind 3 receives a FlowSink as its receiver rather than a TaskScope, because its body
            // emits into it.
            3 -> return (create(completion as CoroutineCallback?, scope as FlowSink?) as StateMachineJob2).invokeSuspend(unit)
            else -> return (create(completion as CoroutineCallback?, scope as TaskScope?) as StateMachineJob2).invokeSuspend(unit)
        }
    }

    /**
     * Builds the instance that actually runs; value becomes argument for kinds 0, 2, 3, 4 and the
     * default kind, while kinds 1, 5 and 6 ignore value and copy argument from this instance
     * instead.
     */
    override fun create(completion: CoroutineCallback?, value: Any?): CoroutineCallback {
        val captured = this.captured
        when (kind.toInt()) {
            0 -> {
                val job = StateMachineJob2(captured as SessionProcessor?, completion, 0.toByte())
                job.argument = value
                return job
            }
            // The initial value held in argument is carried over; value is not used by this kind.
            1 -> return StateMachineJob2(saved as StartPolicy, savedExtra as DataFlow, captured as SharedState, argument, completion)
            2 -> {
                val job = StateMachineJob2(savedExtra as FrameTarget, captured as FrameListener, completion)
                job.argument = value
                return job
            }
            3 -> {
                val job = StateMachineJob2(captured as MessageViewModel?, completion, 3.toByte())
                job.argument = value
                return job
            }
            4 -> {
                val job = StateMachineJob2(saved as AnimatedSelector?, savedExtra as SelectionItem?, captured as TransitionClock?, completion, 4.toByte())
                job.argument = value
                return job
            }
            // The lock comes from this instance's argument, not from value, which kind 5 drops.
            5 -> return StateMachineJob2(argument as Lock, captured as SingleArgFunction, completion, 5.toByte())
            // Same as kind 5, with an OwnedLock and a two-argument action.
            6 -> return StateMachineJob2(argument as OwnedLock, captured as Function2<Any?, Any?, Any?>, completion, 6.toByte())
            else -> {
                // Every kind other than 0 to 6 lands here and is rebuilt as kind 7.
                val job = StateMachineJob2(saved as SingleArgFunction?, savedExtra as AtomicReference<*>?, captured as Function2<Any?, Any?, Any?>?, completion, 7.toByte())
                job.argument = value
                return job
            }
        }
    }

    /**
     * Entered first with Unit and later with each callee's result; ResultChecks.throwOnFailure
     * rethrows a failed result before a body continues, and a body that gets COROUTINE_SUSPENDED
     * from a callee returns it unchanged.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any = UnitValue.INSTANCE
        val captured = this.captured
        val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            // Session loop: while the scope is active, receive a signal from processor.signals
            // into a fresh ValueHolder; a StartSignal calls onStart and then runTask, after which
            // the holder's value picks onData for a DataSignal or onStop for a StopSignal, and the
            // loop waits for the next signal. Labels 1 to 6 mark resumption after receive,
            // onStart, runTask, onData, onStop from that check, and onStop after cancellation.
            0 -> {
                val processor = captured as SessionProcessor
                var scope: TaskScope? = null
                var holder: ValueHolder? = null
                var activeScope: TaskScope? = null
                var freshHolder: ValueHolder? = null
                var pendingScope: TaskScope? = null
                var pendingHolder: ValueHolder? = null
                var received: Any? = null
                // Internal step of the loop below: 0 wait for a signal, 1 handle a received one, 2
                // run the task, 3 inspect the holder, 4 and 5 lead to onStop after a
                // CancellationException.
                var state = 0
                // Runs once to turn label into the locals and the state to resume with; each break
                // skips the shared result check at the bottom, which only labels 4 and 5 reach.
                resume@ do {
                    when (label.toInt()) {
                        0 -> {
                            // First entry: the scope arrives in argument from create.
                            ResultChecks.throwOnFailure(result)
                            scope = argument as TaskScope?
                            state = 0
                            break@resume
                        }
                        1 -> {
                            // Both holders were saved from the same fresh holder before receive
                            // suspended, so they refer to one object here.
                            freshHolder = savedExtra as ValueHolder?
                            pendingHolder = saved as ValueHolder?
                            pendingScope = argument as TaskScope?
                            ResultChecks.throwOnFailure(result)
                            received = result
                            state = 1
                            break@resume
                        }
                        2 -> {
                            holder = saved as ValueHolder?
                            activeScope = argument as TaskScope?
                            ResultChecks.throwOnFailure(result)
                            state = 2
                            break@resume
                        }
                        // Label 3 resumes after runTask; a CancellationException result gives
                        // state 4, which leads to onStop instead of ending the loop.
                        3 -> {
                            holder = saved as ValueHolder?
                            activeScope = argument as TaskScope?
                            state = try {
                                ResultChecks.throwOnFailure(result)
                                3
                            } catch (e: CancellationException) {
                                4
                            }
                            break@resume
                        }
                        // Resuming after onData or onStop: the common check below decides between
                        // waiting for the next signal and running onStop.
                        4 -> scope = argument as TaskScope?
                        5 -> scope = argument as TaskScope?
                        6 -> {
                            scope = argument as TaskScope?
                            ResultChecks.throwOnFailure(result)
                            state = 0
                            break@resume
                        }
                        else -> {
                            // Any label outside 0 to 6 is rejected with illegalState and null is
                            // returned.
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // a cancelled step still runs the stop handler
                    state = try {
                        ResultChecks.throwOnFailure(result)
                        0
                    } catch (e: CancellationException) {
                        5
                    }
                } while (false)
                // Each pass runs the step held in state; break@session is taken only to return
                // COROUTINE_SUSPENDED after a callee suspended, with label and the spill fields
                // already set.
                session@ while (true) {
                    var current: TaskScope? = null
                    var signal: Signal? = null
                    var hasSignal = false
                    when (state) {
                        0 -> {
                            current = scope
                            hasSignal = false
                        }
                        1 -> {
                            signal = received as Signal?
                            hasSignal = true
                        }
                        // runTask receives the holder and processor through SuspendTask; label 3
                        // is set first so resumption goes straight to reading the holder.
                        2 -> {
                            try {
                                val task = SuspendTask(holder, processor, null, 1.toByte())
                                argument = activeScope
                                saved = holder
                                label = 3
                                if (processor.runTask(task, this) === suspended) {
                                    break@session
                                }
                                state = 3
                                continue@session
                            } catch (e: CancellationException) {
                                state = 4
                                continue@session
                            }
                        }
                        // A CancellationException from onData or onStop switches to state 5 with
                        // this scope, so onStop still runs.
                        3 -> {
                            current = activeScope
                            try {
                                // The holder is read after runTask returns, so its value at that
                                // point picks onData or onStop; any other value goes straight back
                                // to waiting.
                                val value = holder!!.value
                                if (value is DataSignal) {
                                    argument = current
                                    saved = null
                                    label = 4
                                    if (processor.onData(value, this) === suspended) {
                                        break@session
                                    }
                                } else if (value is StopSignal) {
                                    argument = current
                                    saved = null
                                    label = 5
                                    if (processor.onStop(this) === suspended) {
                                        break@session
                                    }
                                }
                                // hasSignal false with current set to the active scope makes the
                                // inner loop wait for the next signal.
                                hasSignal = false
                            } catch (e: CancellationException) {
                                scope = current
                                state = 5
                                continue@session
                            }
                        }
                        // Cancellation of runTask: continue in state 5 with the active scope, so
                        // onStop runs before the loop restarts.
                        4 -> {
                            scope = activeScope
                            state = 5
                            continue@session
                        }
                        else -> {
                            // onStop after cancellation; label 6 resumes in state 0, so the loop
                            // waits for the next signal on the same scope unless onStop itself
                            // failed.
                            argument = scope
                            saved = null
                            label = 6
                            if (processor.onStop(this) === suspended) {
                                break@session
                            }
                            state = 0
                            continue@session
                        }
                    }
                    // Inner loop: with hasSignal false it receives the next signal, with hasSignal
                    // true it stores that signal and checks for a StartSignal; it leaves by
                    // continue@session, by returning, or by break when a call suspended.
                    while (true) {
                        if (hasSignal) {
                            freshHolder!!.value = signal
                            val value = pendingHolder!!.value
                            // pendingHolder is the holder just filled, so this checks the signal
                            // itself; a non-start signal, including null, is dropped and the loop
                            // waits again.
                            if (value is StartSignal) {
                                argument = pendingScope
                                saved = pendingHolder
                                savedExtra = null
                                label = 2
                                if (processor.onStart(value, this) === suspended) {
                                    break
                                }
                                holder = pendingHolder
                                activeScope = pendingScope
                                state = 2
                                continue@session
                            }
                            current = pendingScope
                            hasSignal = false
                        } else {
                            // The scope is checked before every receive, and an inactive scope
                            // ends the session with Unit.
                            if (!Scopes.isActive(current)) {
                                return unit
                            }
                            // A new holder per signal, so storing the next signal does not touch a
                            // holder given to an earlier task.
                            freshHolder = ValueHolder()
                            val channel = processor.signals
                            if (channel != null) {
                                argument = current
                                saved = freshHolder
                                savedExtra = freshHolder
                                label = 1
                                // Label 1 resumes with the channel's result, which becomes the
                                // received signal.
                                received = channel.receive(this)
                                if (received === suspended) {
                                    break
                                }
                                pendingScope = current
                                pendingHolder = freshHolder
                                state = 1
                                continue@session
                            }
                            signal = null
                            pendingScope = current
                            pendingHolder = freshHolder
                            hasSignal = true
                        }
                    }
                    // Reached only from the inner loop's break, after a suspending call.
                    break
                }
                return suspended
            }
            // Collects upstream into the shared state by start policy: immediate collects at once
            // (label 1); deferred first waits for the subscription count to pass SubscriberCheck
            // (label 2) and then collects (label 3); any other policy turns the subscription count
            // into commands and handles them with collectLatest and a SuspendTask holding
            // upstream, state and the initial value (label 4).
            1 -> {
                val upstream = savedExtra as DataFlow
                val state = captured as SharedState
                val step = label.toInt()
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    // Only label 2 falls through past this block, to start the collection that was
                    // waiting for a subscriber; labels 3 and 4 mean collection already ended.
                    if (step != 2) {
                        if (step != 3 && step != 4) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val policy = saved as StartPolicy
                    // Identity comparison: only those exact policy objects take the special paths.
                    if (policy === StartPolicies.immediate) {
                        label = 1
                        if (upstream.collect(state, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    if (policy !== StartPolicies.deferred) {
                        // policy.commands sees the live subscription count, and FlowOps.distinct
                        // is applied before the commands reach the task.
                        val commands = FlowOps.distinct(policy.commands((state as SharedBase).subscriptionCount()))
                        val task = SuspendTask(upstream, state, argument, null, 3.toByte())
                        label = 4
                        if (FlowOps.collectLatest(commands, task, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    val counts = (state as SharedBase).subscriptionCount()
                    val check = SubscriberCheck()
                    label = 2
                    if (FlowTerminals.first(counts, check, this) === suspended) {
                        return suspended
                    }
                }
                // Label 3 is set before collect, so its completion returns Unit on resumption.
                label = 3
                if (upstream.collect(state, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Endless per-frame loop: awaits a frame with a FrameCallback holding the target,
            // listener, a scale holder and the scope; when the holder reads 0.0f afterwards, it
            // also waits for the first value of a state-backed flow that passes FrameCheck before
            // the next frame.
            2 -> {
                val step = label.toInt()
                var scale: FloatHolder? = null
                var scope: TaskScope? = null
                var nextScope: TaskScope? = null
                var nextScale: FloatHolder? = null
                var state: Int
                if (step != 0) {
                    if (step != 1) {
                        if (step != 2) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scale = saved as FloatHolder?
                        scope = argument as TaskScope?
                        ResultChecks.throwOnFailure(result)
                        state = 2
                    } else {
                        scale = saved as FloatHolder?
                        scope = argument as TaskScope?
                        ResultChecks.throwOnFailure(result)
                        state = 1
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    nextScope = argument as TaskScope?
                    nextScale = FloatHolder()
                    // The scale starts at 1.0f, so the first frame takes the wait path only if the
                    // shared holder is set to 0.0f during it.
                    nextScale.value = 1.0f
                    state = 0
                }
                frames@ while (true) {
                    when (state) {
                        0 -> {
                            val target = savedExtra as FrameTarget
                            val listener = captured as FrameListener
                            val callback = FrameCallback(target, listener, nextScale, nextScope, 2.toByte())
                            argument = nextScope
                            scope = nextScope
                            saved = nextScale
                            label = 1
                            // The clock is awaited only when the context has no entry under
                            // frameKey; with an entry, ClockErrors.missingClock is called and the
                            // body returns null.
                            if (currentContext().get(ContextKeys.frameKey) == null) {
                                if (FrameClocks.clockOf(currentContext()).withFrame(callback, this) === suspended) {
                                    return suspended
                                }
                                scale = nextScale
                                state = 1
                                continue@frames
                            }
                            ClockErrors.missingClock()
                            return null
                        }
                        1 -> {
                            // Exact float comparison: only a scale of 0.0f leads to the wait.
                            if (scale!!.value == 0.0f) {
                                val frames = FlowBuilders.fromState(ScopeLambda(scope, 14.toByte()))
                                val check = FrameCheck()
                                argument = scope
                                saved = scale
                                label = 2
                                if (FlowTerminals.first(frames, check, this) === suspended) {
                                    return suspended
                                }
                                state = 2
                                continue@frames
                            }
                            state = 2
                            continue@frames
                        }
                        else -> {
                            // The scope and the same scale holder are reused, so a value left in
                            // the holder carries into the next frame's callback.
                            nextScale = scale
                            nextScope = scope
                            state = 0
                            continue@frames
                        }
                    }
                }
            }
            // Looks up the current id, observes the messages table for that id through
            // QueryLambda, maps each result with MappedFlow and emits everything into the sink;
            // label 1 resumes after currentId and label 2 after emitAll.
            3 -> {
                var sink = argument as FlowSink?
                val step = label.toInt()
                val repository: MessageRepository
                val fetched: Any?
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    repository = savedExtra as MessageRepository
                    sink = saved as FlowSink?
                    ResultChecks.throwOnFailure(result)
                    fetched = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val model = captured as MessageViewModel
                    repository = model.repository
                    val source = model.idSource
                    // argument is cleared once sink is in a local; sink and repository are kept in
                    // saved and savedExtra for label 1.
                    argument = null
                    saved = sink
                    savedExtra = repository
                    label = 1
                    fetched = source.currentId()
                    if (fetched === suspended) {
                        return suspended
                    }
                }
                // A result that is not a String throws ClassCastException here.
                val id = fetched as String
                val dao = repository.dao
                val query = QueryFlows.observe(dao.database, arrayOf("messages"), QueryLambda(id, null, 5.toByte()))
                val mapped = MappedFlow(query, 1.toByte())
                // The spill fields are cleared before the last suspension, since nothing after
                // emitAll needs them.
                argument = null
                saved = null
                savedExtra = null
                label = 2
                if (FlowOps.emitAll(sink, mapped, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // If the selector's current selection differs from item, switches to it under the
            // selector's mutex with SwitchLambda; otherwise animates progress from its current
            // value down to 0.0f. Labels 1 and 2 resume after those calls and only return Unit.
            4 -> {
                val item = savedExtra as SelectionItem?
                val selector = saved as AnimatedSelector
                val step = label.toInt()
                var outcome: Any? = unit
                if (step != 0) {
                    if (step != 1 && step != 2) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    } else {
                        ResultChecks.throwOnFailure(result)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = argument as TaskScope?
                    val selected = selector.selected
                    val progress = selector.progress
                    if (!Equality.same(selected.getValue(), item)) {
                        label = 1
                        val clock = selector.clock
                        // A null clock skips the switch and the body returns Unit.
                        val switched: Any? = if (clock == null) {
                            unit
                        } else {
                            Mutators.run(selector.mutex, SwitchLambda(selector, item, clock, null, 3.toByte()), this)
                        }
                        if (switched !== suspended) {
                            return unit
                        }
                    } else {
                        // remaining time scales with the current progress
                        val millis = ((captured as TransitionClock).durationNanos.getValue() as Number).toLong() / 1000000L
                        // Example: durationNanos 300,000,000 gives millis 300, and a progress of
                        // 0.5 gives a 150 ms tween from 0.5 to 0.0f; both divisions truncate, so
                        // 299,999,999 ns gives 299.
                        val start = progress.floatValue()
                        val spec = AnimationSpecs.tween((progress.floatValue() * millis).toInt(), 6, null)
                        val onFrame = ProgressLambda(scope, selector, item, 3.toByte())
                        label = 2
                        if (Animations.animate(start, 0.0f, 0.0f, spec, onFrame, this) !== suspended) {
                            return unit
                        }
                    }
                    // Reached only when the switch or the animation suspended.
                    outcome = suspended
                }
                return outcome
            }
            // Acquires the lock, runs action with this continuation, unlocks and returns the
            // action's result; label 1 resumes after lock and label 2 after action. Every exit
            // after the lock is granted, normal or throwing, calls unlock(null).
            5 -> {
                val step = label.toInt()
                val lock: Lock
                var value: Any? = null
                // Label 2: the action finished while suspended; a failed result unlocks before
                // rethrowing.
                if (step == 2) {
                    lock = saved as Lock
                    try {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                } else {
                    val action: SingleArgFunction
                    // Label 1: the lock was granted after suspending; a failed result here is
                    // rethrown before the try, so it does not reach unlock.
                    if (step == 1) {
                        action = savedExtra as SingleArgFunction
                        lock = saved as Lock
                        ResultChecks.throwOnFailure(result)
                    } else if (step == 0) {
                        ResultChecks.throwOnFailure(result)
                        lock = argument as Lock
                        action = captured as SingleArgFunction
                        // Lock and action are spilled before lock() can suspend, so label 1 can
                        // restore them.
                        saved = lock
                        savedExtra = action
                        label = 1
                        if (lock.lock(this) === suspended) {
                            return suspended
                        }
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        // saved keeps the lock for label 2; savedExtra is cleared because the
                        // action is not needed after this call.
                        saved = lock
                        savedExtra = null
                        label = 2
                        value = action.invoke(this)
                        if (value === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                }
                lock.unlock(null)
                return value
            }
            // Like kind 5, but with an OwnedLock and the action run through Scopes.withScope
            // wrapped in ScopedCall; the action's result is dropped and Unit is returned.
            6 -> {
                val step = label.toInt()
                val lock: Lock
                if (step == 2) {
                    lock = saved as Lock
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                } else {
                    val action: Function2<Any?, Any?, Any?>
                    if (step == 1) {
                        action = savedExtra as Function2<Any?, Any?, Any?>
                        lock = saved as Lock
                        ResultChecks.throwOnFailure(result)
                    } else if (step == 0) {
                        ResultChecks.throwOnFailure(result)
                        val owned = argument as OwnedLock
                        action = captured as Function2<Any?, Any?, Any?>
                        saved = owned
                        savedExtra = action
                        label = 1
                        if (owned.lock(this) === suspended) {
                            return suspended
                        }
                        // lock is assigned here only when lock() returned without suspending; on
                        // label 1 it comes from saved instead.
                        lock = owned
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        val call = ScopedCall(action, null, 4.toByte())
                        saved = lock
                        savedExtra = null
                        label = 2
                        // Label 2 resumes in the branch above, which only checks the result and
                        // then unlocks.
                        if (Scopes.withScope(this, call) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                }
                lock.unlock(null)
                return unit
            }
            else -> {
                // Installs a new RunningTask in the shared slot, cancelling and joining the one it
                // replaces, then runs captured with the task's value and finally removes the task
                // from the slot if it is still there. Label 1 resumes after join and label 2 after
                // the action.
                @Suppress("UNCHECKED_CAST")
                val slot = savedExtra as AtomicReference<RunningTask?>
                val step = label.toInt()
                val task: RunningTask
                var value: Any? = null
                if (step == 2) {
                    task = argument as RunningTask
                    try {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } catch (e: Throwable) {
                        // clear the slot unless another task already replaced this one
                        while (!slot.compareAndSet(task, null) && slot.get() === task) {
                        }
                        throw e
                    }
                } else {
                    if (step == 1) {
                        task = argument as RunningTask
                        ResultChecks.throwOnFailure(result)
                    } else if (step == 0) {
                        ResultChecks.throwOnFailure(result)
                        val scope = argument as TaskScope
                        // The task pairs the Job of the scope's context with the value the factory
                        // in saved produces for that scope.
                        task = RunningTask(CoroutineBuilders.jobOf(scope.context()), (saved as SingleArgFunction).invoke(scope))
                        // getAndSet swaps atomically, so of two racing callers only one receives
                        // any given previous task.
                        val previous = slot.getAndSet(task)
                        if (previous != null) {
                            // cancel the previous task and wait for it to finish
                            val job = previous.job
                            // argument keeps the new task so label 1 can restore it after join.
                            argument = task
                            label = 1
                            job.cancel(null)
                            if (job.join(this) === suspended) {
                                return suspended
                            }
                        }
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        val action = captured as Function2<Any?, Any?, Any?>
                        val input = task.value
                        // Label 2 resumes with the action's result as value.
                        argument = task
                        label = 2
                        value = action.invoke(input, this)
                        if (value === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        while (!slot.compareAndSet(task, null) && slot.get() === task) {
                        }
                        throw e
                    }
                }
                // compareAndSet fails only when the slot holds something else, and the loop then
                // stops unless the slot again holds this task; for example, if a newer task was
                // installed meanwhile, one failed attempt ends the loop and the newer task stays
                // in the slot.
                while (!slot.compareAndSet(task, null) && slot.get() === task) {
                }
                return value
            }
        }
    }
}
