/*
 * Runs seven suspendable bodies as resumable state machines. invoke asks create for a fresh
 * instance bound to the caller's continuation and the lambda parameter, then starts that copy's
 * invokeSuspend, which switches on kind. Inside a body, label records where to continue, and
 * savedValue, savedCursor, savedItem and receiver carry locals across each suspension; each
 * suspending call is preceded by setting label, and a COROUTINE_SUSPENDED result is passed
 * straight back to the caller. On resume, invokeSuspend runs again with the call's result, checks
 * it with throwOnFailure and continues at the branch for label. The bodies query stored keys, sync
 * pending items, load stats, seek a transition, re-emit snapshot reads and push table trigger
 * changes.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.sync.Mutex

// Several suspend lambda bodies share this class; kind selects which body runs.
class CoroutineBody : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body. A body stores the next state here before each suspending
     * call and switches on it when resumed. A fresh instance starts at 0, and a value a body does
     * not expect leads to the illegal-state error.
     */
    @JvmField
    var label: Byte = 0

    /**
     * savedValue, savedCursor, savedItem and receiver hold locals across a suspension, and what
     * each holds depends on kind and label. A body must write them before it sets label and read
     * them back in the matching resume branch. Several bodies set them to null before a suspension
     * so that the next step holds no references it does not need.
     */
    @JvmField
    var savedValue: Any? = null

    @JvmField
    val kind: Byte

    /**
     * Kind 4 keeps its transition here for the whole run; the other bodies use it for the
     * iterator, lock or last value held across a suspension.
     */
    @JvmField
    var savedCursor: Any? = null

    /**
     * Besides its use as a spill slot, savedItem carries input set by a constructor or by create.
     * It holds the source list for kind 1, the stats model for kind 3, the target for kind 4, the
     * collector for kind 5 and the connection for kind 6.
     */
    @JvmField
    var savedItem: Any? = null

    /**
     * Captured value that create passes on unchanged. It holds the excluded key for kind 0, the
     * entries list for kind 1, the coordinator for kind 2, the sink for kind 3, the recorder for
     * kind 4, the snapshot block for kind 5 and the trigger sync for kind 6.
     */
    @JvmField
    val argument: Any?

    @JvmField
    var receiver: Any? = null

    /**
     * Builds a kind 0 body; the repository goes in receiver, and invokeSuspend reads it back as
     * the repository for the first queries.
     */
    constructor(repository: EntryRepository, excludedKey: String, completion: CallerContinuation) : super(2, completion) {
        kind = 0
        receiver = repository
        argument = excludedKey
    }

    /**
     * Builds a body whose only captured value is argument; create uses it for kinds 2, 5 and 6,
     * and for 5 and 6 it then puts the lambda parameter in savedItem.
     */
    constructor(argument: Any?, completion: CallerContinuation, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.argument = argument
    }

    /**
     * Builds a body that also captures item in savedItem; create uses it for kinds 1 and 3.
     */
    constructor(item: Any?, argument: Any?, completion: CallerContinuation, kind: Byte) : super(2, completion) {
        this.kind = kind
        savedItem = item
        this.argument = argument
    }

    /**
     * Builds the kind 4 body; the transition and target go in savedCursor and savedItem, which
     * that body reads on every resume.
     */
    constructor(
        transition: SeekableTransition,
        target: Any?,
        recorder: TransitionRecorder,
        completion: CallerContinuation
    ) : super(2, completion) {
        kind = 4
        savedCursor = transition
        savedItem = target
        argument = recorder
    }

    /**
     * Entry point when the lambda is called. create makes a fresh instance tied to completion and
     * value, so this instance's label and spill fields are left alone, and the copy is started
     * with Unit as its first result.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        val body = create(completion as CallerContinuation, value) as CoroutineBody
        return when (kind.toInt()) {
            // these bodies loop forever and never complete normally
            2, 5 -> {
                body.invokeSuspend(unit)
                // COROUTINE_SUSPENDED tells the caller that completion will be resumed later
                // instead of a value being returned now.
                suspended
            }
            else -> body.invokeSuspend(unit)
        }
    }

    /**
     * Copies each kind's captured fields into a new instance tied to completion. value is the
     * lambda parameter; only kind 1 keeps it (in receiver) and kinds 5 and 6 keep it (in
     * savedItem). Any kind outside 0 to 5 is rebuilt as kind 6.
     */
    override fun create(completion: CallerContinuation, value: Any?): CallerContinuation {
        val argument = this.argument
        return when (kind.toInt()) {
            0 -> CoroutineBody(receiver as EntryRepository, argument as String, completion)
            1 -> {
                val body = CoroutineBody(savedItem, argument, completion, 1)
                body.receiver = value
                body
            }
            2 -> CoroutineBody(argument, completion, 2)
            3 -> CoroutineBody(savedItem, argument, completion, 3)
            4 -> CoroutineBody(savedCursor as SeekableTransition, savedItem, argument as TransitionRecorder, completion)
            5 -> {
                val body = CoroutineBody(argument, completion, 5)
                body.savedItem = value
                body
            }
            else -> {
                val body = CoroutineBody(argument, completion, 6)
                body.savedItem = value
                body
            }
        }
    }

    /**
     * Runs the body chosen by kind from the point stored in label. It returns either the body's
     * final value or COROUTINE_SUSPENDED, and after COROUTINE_SUSPENDED the same method is called
     * again with the result of the call that suspended.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            // Kind 0 lists the keys through EntryQuery on the entry database and drops every key
            // equal to the captured one. For each remaining key, in order, it runs one keyed query
            // on the entry database and then a second one on the link database. For keys [a, b, c]
            // with b excluded, four queries run in the order a, a, c, c, and the body returns Unit
            // after the last.
            0 -> {
                val unit = UnitValue.INSTANCE
                var repository = receiver as EntryRepository
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = label.toInt()
                var keys: Iterator<*>
                var key: String? = null
                var owner: EntryRepository? = null
                // true while the second query for the current key is still due
                var linkPending: Boolean
                // States 0 and 1 share the key filtering: state 0 starts the listing query, and
                // state 1 receives its list as result.
                if (state == 0 || state == 1) {
                    val loaded: Any?
                    if (state == 0) {
                        ResultChecks.throwOnFailure(result)
                        val entryDao = repository.entryDao
                        // label is set before perform so that, if the query suspends, the resume
                        // lands in state 1 with the key list.
                        label = 1
                        loaded = DatabaseCalls.perform(this, EntryQuery(2, null, 2), entryDao.database, true, false)
                        if (loaded === suspended) {
                            return suspended
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                        loaded = result
                    }
                    val excludedKey = argument as String?
                    val others = ArrayList<Any?>()
                    // The filter keeps the listing order, so keys are processed in the order the
                    // query returned them.
                    for (candidate in loaded as Iterable<*>) {
                        if (!ObjectChecks.areEqual(candidate as String?, excludedKey)) {
                            others.add(candidate)
                        }
                    }
                    keys = others.iterator()
                    linkPending = false
                } else if (state == 2) {
                    key = savedItem as String?
                    keys = savedCursor as Iterator<*>
                    owner = savedValue as EntryRepository
                    ResultChecks.throwOnFailure(result)
                    linkPending = true
                } else if (state == 3) {
                    keys = savedCursor as Iterator<*>
                    repository = savedValue as EntryRepository
                    ResultChecks.throwOnFailure(result)
                    linkPending = false
                } else {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Each pass runs one query. linkPending alternates so that the two queries for a
                // key always run back to back before hasNext is checked again.
                while (true) {
                    if (linkPending) {
                        val linkDao = owner!!.linkDao
                        // The owner and iterator are spilled before label is set. savedItem is
                        // cleared because the key is not needed after this query.
                        savedValue = owner
                        savedCursor = keys
                        savedItem = null
                        label = 3
                        var step = DatabaseCalls.perform(this, KeyedEntryQuery(key, null, 3), linkDao.database, false, true)
                        // Any result of perform other than the suspension marker is replaced by
                        // Unit; only suspension matters here.
                        if (step !== suspended) {
                            step = unit
                        }
                        if (step === suspended) {
                            // break leads to returning COROUTINE_SUSPENDED, and the next resume
                            // enters state 3.
                            break
                        }
                        repository = owner
                        linkPending = false
                    } else {
                        // Ends with Unit once every remaining key has had both queries; if
                        // filtering left no keys, the body ends at once.
                        if (!keys.hasNext()) {
                            return unit
                        }
                        key = keys.next() as String?
                        val entryDao = repository.entryDao
                        savedValue = repository
                        savedCursor = keys
                        savedItem = key
                        label = 2
                        var step = DatabaseCalls.perform(this, KeyedEntryQuery(key, null, 1), entryDao.database, false, true)
                        if (step !== suspended) {
                            step = unit
                        }
                        if (step === suspended) {
                            break
                        }
                        owner = repository
                        linkPending = true
                    }
                }
                return suspended
            }
            1 -> {
                val state = label.toInt()
                val entries: MutableList<Any?>
                val items: Iterator<*>
                val pending: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        items = savedCursor as Iterator<*>
                        entries = receiver as MutableList<Any?>
                        ResultChecks.throwOnFailure(result)
                        pending = result
                    } else {
                        pending = savedValue
                        items = savedCursor as Iterator<*>
                        entries = receiver as MutableList<Any?>
                        ResultChecks.throwOnFailure(result)
                        if (result as Boolean) {
                            entries.add(EmptyEntry())
                            receiver = entries
                            savedCursor = items
                            savedValue = null
                            label = 2
                            throw NullPointerException()
                        }
                    }
                } else {
                    // State 0 takes pending from receiver, where create put the lambda parameter.
                    // The source list comes from savedItem and the entries list from argument.
                    ResultChecks.throwOnFailure(result)
                    pending = receiver
                    val source = savedItem as List<*>
                    entries = argument as ArrayList<Any?>
                    items = source.iterator()
                }
                // An exhausted iterator returns pending, so an empty source list returns the
                // lambda parameter unchanged.
                if (!items.hasNext()) {
                    return pending
                }
                if (items.next() == null) {
                    receiver = entries
                    savedCursor = items
                    savedValue = pending
                    label = 1
                    throw NullPointerException()
                }
                Unreachable.fail()
                return null
            }
            // Kind 2 is an endless loop driven by step. It waits 60000 ms, reads the pending ids
            // from the coordinator's store and flushes if there are any. For each element of that
            // set it runs firstStep to fourthStep and then markDone, and afterwards it waits
            // again.
            2 -> {
                val coordinator = argument as SyncCoordinator
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                var pendingIterator: Iterator<*>? = null
                var owner: SyncCoordinator? = null
                var item: SyncItem? = null
                var cursor: Iterator<*>? = null
                var pendingIds: Set<*>? = null
                // 0: wait, 1: read pending ids, 2: start iterating, 3: next item, 4..7: item steps
                var step: Int
                // Each label maps to the step after the call that suspended. Labels 3 to 6 restore
                // the item, iterator and coordinator spilled before that call, and label 7 resumes
                // after markDone, going on to the next element.
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        step = 0
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        step = 1
                    }
                    2 -> {
                        pendingIds = savedValue as Set<*>?
                        ResultChecks.throwOnFailure(result)
                        step = 2
                    }
                    3 -> {
                        item = savedItem as SyncItem?
                        cursor = savedCursor as Iterator<*>?
                        owner = receiver as SyncCoordinator?
                        ResultChecks.throwOnFailure(result)
                        step = 4
                    }
                    4 -> {
                        item = savedItem as SyncItem?
                        cursor = savedCursor as Iterator<*>?
                        owner = receiver as SyncCoordinator?
                        ResultChecks.throwOnFailure(result)
                        step = 5
                    }
                    5 -> {
                        item = savedItem as SyncItem?
                        cursor = savedCursor as Iterator<*>?
                        owner = receiver as SyncCoordinator?
                        ResultChecks.throwOnFailure(result)
                        step = 6
                    }
                    6 -> {
                        item = savedItem as SyncItem?
                        cursor = savedCursor as Iterator<*>?
                        owner = receiver as SyncCoordinator?
                        ResultChecks.throwOnFailure(result)
                        step = 7
                    }
                    7 -> {
                        pendingIterator = savedCursor as Iterator<*>?
                        owner = receiver as SyncCoordinator?
                        ResultChecks.throwOnFailure(result)
                        step = 3
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                loop@ while (true) {
                    when (step) {
                        0 -> {
                            // All spill fields are cleared before the wait, so a finished round
                            // keeps no items alive during the delay.
                            savedValue = null
                            receiver = null
                            savedCursor = null
                            savedItem = null
                            label = 1
                            if (Delays.delay(60000L, this) === suspended) {
                                break@loop
                            }
                            step = 1
                            continue@loop
                        }
                        1 -> {
                            // An empty set skips the flush; step 2 then iterates nothing, and the
                            // loop goes back to the wait. With no pending ids, each round is just
                            // delay and read.
                            pendingIds = coordinator.store.pendingIds().value as Set<*>?
                            if (!(pendingIds as Collection<*>).isEmpty()) {
                                // pendingIds is spilled because state 2 needs it to build the
                                // iterator after flush resumes.
                                savedValue = pendingIds
                                label = 2
                                if (coordinator.flush(this) === suspended) {
                                    break@loop
                                }
                            }
                            step = 2
                            continue@loop
                        }
                        2 -> {
                            pendingIterator = (pendingIds as Iterable<*>).iterator()
                            owner = coordinator
                            step = 3
                            continue@loop
                        }
                        // Step 3 and the markDone branch fall through to the hasNext check below.
                        // Steps 4 to 6 skip that check with continue, so the calls for one item
                        // run in order without moving on.
                        3 -> cursor = pendingIterator
                        4 -> {
                            val secondStep = owner!!.secondStep
                            savedValue = null
                            receiver = owner
                            savedCursor = cursor
                            savedItem = item
                            label = 4
                            if (secondStep.run(item, this) === suspended) {
                                break@loop
                            }
                            step = 5
                            continue@loop
                        }
                        5 -> {
                            val thirdStep = owner!!.thirdStep
                            savedValue = null
                            receiver = owner
                            savedCursor = cursor
                            savedItem = item
                            label = 5
                            if (thirdStep.run(item, this) === suspended) {
                                break@loop
                            }
                            step = 6
                            continue@loop
                        }
                        6 -> {
                            val fourthStep = owner!!.fourthStep
                            savedValue = null
                            receiver = owner
                            savedCursor = cursor
                            savedItem = item
                            label = 6
                            if (fourthStep.run(item, this) === suspended) {
                                break@loop
                            }
                            step = 7
                            continue@loop
                        }
                        else -> {
                            // savedItem is cleared before markDone because the item is not needed
                            // once this last call for it returns.
                            val id = item!!.id
                            savedValue = null
                            receiver = owner
                            savedCursor = cursor
                            savedItem = null
                            label = 7
                            if (owner!!.markDone(id, false, this) === suspended) {
                                break@loop
                            }
                        }
                    }
                    // When the set is used up, the loop goes back to step 0. The body therefore
                    // never returns a value and is only left by suspension or an exception.
                    if (!cursor!!.hasNext()) {
                        step = 0
                        continue@loop
                    }
                    // Each element is cast to SyncItem and spilled with the iterator and
                    // coordinator before firstStep, so that state 3 continues with the next step
                    // for the same item.
                    item = cursor.next() as SyncItem?
                    val firstStep = owner!!.firstStep
                    savedValue = null
                    receiver = owner
                    savedCursor = cursor
                    savedItem = item
                    label = 3
                    if (firstStep.run(item, this) === suspended) {
                        break@loop
                    }
                    step = 4
                }
                return suspended
            }
            // Kind 3 loads a snapshot and stores a state built from it under the model's mutex. It
            // then collects a flow combining five model sources into a StatsCollector for the
            // captured sink, and returns Unit only once that collection ends.
            3 -> {
                val model = savedItem as StatsModel
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = label.toInt()
                val target: StatsModel
                val lock: Mutex
                val snapshot: StatsSnapshot
                // State 2 resumes after the mutex was acquired; the snapshot, mutex and model are
                // restored from the spill fields.
                if (state == 2) {
                    target = savedCursor as StatsModel
                    lock = receiver as Mutex
                    snapshot = savedValue as StatsSnapshot
                    ResultChecks.throwOnFailure(result)
                } else {
                    val loaded: Any?
                    when (state) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            val loader = model.snapshotLoader
                            label = 1
                            loaded = loader.load(this)
                            if (loaded === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            ResultChecks.throwOnFailure(result)
                            loaded = result
                        }
                        // State 3 resumes after collect has completed, so nothing is left to do.
                        3 -> {
                            ResultChecks.throwOnFailure(result)
                            return UnitValue.INSTANCE
                        }
                        else -> {
                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    snapshot = loaded as StatsSnapshot
                    lock = model.stateLock
                    // The snapshot, mutex and model are spilled before lock, so state 2 can build
                    // the state once the mutex is held.
                    savedValue = snapshot
                    receiver = lock
                    savedCursor = model
                    label = 2
                    if (lock.lock(this) === suspended) {
                        return suspended
                    }
                    target = model
                }
                // The finally releases the mutex even when adjust, the clock read or the state
                // constructor throws, so later lock calls on stateLock are not blocked.
                try {
                    // The stored value is the snapshot value passed with the clock reading through
                    // adjust; the details are kept unchanged.
                    target.state = StatsState(
                        StatsMath.adjust(snapshot.value, (target.clock.read() as Number).toLong()),
                        snapshot.details,
                        11
                    )
                } finally {
                    lock.unlock(null)
                }
                // The combined flow is built only after the mutex is released, so the collection
                // does not hold stateLock.
                val combined = FlowAdapters.adapt(
                    FlowCombiner.combine(
                        FlowAdapters.adapt(model.source1),
                        FlowAdapters.adapt(model.source2),
                        FlowAdapters.adapt(model.source3),
                        FlowAdapters.adapt(model.source4),
                        FlowAdapters.adapt(model.source5),
                        CombineBlock(null, 1)
                    )
                )
                val collector = StatsCollector(model, argument as StatsSink, 6)
                // The spill fields are cleared because nothing after collect reads them.
                savedValue = null
                receiver = null
                savedCursor = null
                label = 3
                if (combined.collect(collector, this) === suspended) {
                    return suspended
                }
                return UnitValue.INSTANCE
            }
            // Kind 4 moves a seekable transition to the target. It records a new target if it
            // differs from the current state and reads lastTarget under the transition's mutex. If
            // lastTarget differs, it animates and waits a frame. It then seeks over the remaining
            // fraction, resets the initial state and fraction, finishes the recorder and settles.
            4 -> {
                val targetVector = SeekableTransition.targetVector
                val unit = UnitValue.INSTANCE
                var velocity = SeekableTransition.zeroVelocity
                val recorder = argument as TransitionRecorder
                val target = savedItem
                val transition = savedCursor as SeekableTransition
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = label.toInt()
                // 0: read the settled target, 2: wait a frame, 3: seek, 4: finish
                var phase: Int
                var lock: Mutex? = null
                var owner: SeekableTransition? = null
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val current = transition.currentState.value
                        // When the target differs from the current state, running animations are
                        // cancelled and the fraction, recorder and initial state are reset before
                        // currentState takes the target.
                        if (!target!!.equals(current)) {
                            transition.cancelAnimations()
                            transition.setFraction(0.0f)
                            recorder.setTarget(target)
                            recorder.setPlayTimeNanos(0L)
                            transition.updateInitial(current)
                            transition.currentState.value = target
                        }
                        // The mutex and transition are spilled, so state 1 can read lastTarget
                        // under the lock after the acquisition resumes.
                        val mutex = transition.mutex
                        savedValue = mutex
                        receiver = transition
                        label = 1
                        if (mutex.lock(this) === suspended) {
                            return suspended
                        }
                        lock = mutex
                        owner = transition
                        phase = 0
                    }
                    1 -> {
                        owner = receiver as SeekableTransition
                        lock = savedValue as Mutex
                        ResultChecks.throwOnFailure(result)
                        phase = 0
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        phase = 2
                    }
                    3 -> {
                        ResultChecks.throwOnFailure(result)
                        phase = 3
                    }
                    4 -> {
                        ResultChecks.throwOnFailure(result)
                        phase = 4
                    }
                    5 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (phase == 0) {
                    // lastTarget is read while the mutex is held, and the finally unlocks the
                    // mutex even if the read throws.
                    val settled = try {
                        owner!!.lastTarget
                    } finally {
                        lock!!.unlock(null)
                    }
                    // A target equal to lastTarget skips the animation and the frame wait and goes
                    // straight to the seek phase.
                    if (target!!.equals(settled)) {
                        phase = 3
                    } else {
                        savedValue = null
                        receiver = null
                        label = 2
                        var step: Any?
                        if (transition.seekDurationNanos == Long.MIN_VALUE) {
                            val spec = transition.animationSpec
                            step = FrameClocks.forContext(context).animate(spec, this)
                            if (step !== suspended) {
                                step = unit
                            }
                        } else {
                            step = transition.animateWithDuration(this)
                            if (step !== suspended) {
                                step = unit
                            }
                        }
                        if (step === suspended) {
                            return suspended
                        }
                        phase = 2
                    }
                }
                if (phase == 2) {
                    // waitForFrame lets one frame pass before the seek phase reads targetState and
                    // fraction.
                    label = 3
                    if (transition.waitForFrame(this) === suspended) {
                        return suspended
                    }
                    phase = 3
                }
                if (phase == 3) {
                    val targetHolder = transition.targetState
                    val fraction = transition.fraction
                    // If targetState already equals the target, the body returns Unit and skips
                    // the reset and settle steps below.
                    if (ObjectChecks.areEqual(targetHolder.value, target)) {
                        return unit
                    }
                    // A seek animation is prepared only while the fraction is below 1; at 1,
                    // whatever seekAnimation is already set is run as it stands.
                    if (fraction.floatValue() < 1.0f) {
                        var animation = transition.seekAnimation
                        if (animation == null || !ObjectChecks.areEqual(null, animation.spec)) {
                            val spec = if (animation != null) animation.spec else null
                            // With a spec, the new velocity is read from it at the animation's
                            // start time, from the start vector toward targetVector. The starting
                            // velocity is the stored one, or zeroVelocity when none is stored.
                            if (spec != null) {
                                val startTime = animation!!.startTime
                                val startVector = animation.startVector
                                var initialVelocity = animation.velocity
                                if (initialVelocity == null) {
                                    initialVelocity = velocity
                                }
                                velocity = spec.velocityAt(startTime, startVector, targetVector, initialVelocity) as AnimVector
                            } else if (animation != null && animation.startTime != 0L) {
                                val duration = animation.durationNanos
                                // Long.MIN_VALUE falls back to totalDurationNanos. For example,
                                // 500,000,000 ns gives 0.5 s and a velocity of 2.0 per second,
                                // while zero or negative seconds keep the earlier velocity.
                                val seconds = (if (duration == Long.MIN_VALUE) transition.totalDurationNanos else duration) / 1.0E9f
                                if (!(seconds <= 0.0f)) {
                                    velocity = AnimVector(1.0f / seconds)
                                }
                            }
                            if (animation == null) {
                                animation = SeekAnimation()
                            }
                            // The animation is reset to start at the current fraction with no
                            // spec, over the full totalDurationNanos, carrying the velocity worked
                            // out above.
                            val startVector = animation.startVector
                            animation.spec = null
                            animation.isComplete = false
                            animation.startFraction = fraction.floatValue()
                            startVector.set(fraction.floatValue(), 0)
                            val total = transition.totalDurationNanos
                            animation.durationNanos = total
                            animation.startTime = 0L
                            animation.velocity = velocity
                            // remainingNanos is the part of the total still to cover: a fraction
                            // of 0.25 with a total of 400,000,000 ns gives 300,000,000 ns.
                            animation.remainingNanos = MathUtil.roundToLong((1.0 - fraction.floatValue()) * total)
                            transition.seekAnimation = animation
                        }
                    }
                    savedValue = null
                    receiver = null
                    label = 4
                    if (transition.runSeekAnimation(this) === suspended) {
                        return suspended
                    }
                }
                // State 4 and the end of the seek phase both reach this point, so any run that
                // started the seek resets the initial state and fraction before the recorder
                // finishes and settle runs.
                transition.updateInitial(target)
                transition.setFraction(0.0f)
                recorder.finish()
                label = 5
                if (transition.settle(this) === suspended) {
                    return suspended
                }
                return unit
            }
            // Kind 5 emits the value read by the snapshot block, then waits on the channel for
            // change signals. After each signal it reads the block again and emits only if the
            // value differs from the last one emitted, so reads of 1, 1, 2 emit 1 and then 2. It
            // never returns normally.
            5 -> {
                val block = argument as SnapshotBlock
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = label.toInt()
                val collector: ValueCollector
                val tracker: ReadTracker
                val channel: SignalChannel
                var last: Any?
                // true after a change signal was received and the value must be read again
                var changed: Boolean
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        collector = savedItem as ValueCollector
                        tracker = ReadTracker(28, false, false)
                        tracker.manager = DefaultManagerHandle()
                        channel = Channels.create(1, null, null, 6)
                        last = null
                    }
                    // States 1 to 3 restore the same four values: state 1 follows the first emit,
                    // state 2 a received signal and state 3 a later emit.
                    1, 2, 3 -> {
                        last = savedCursor
                        channel = receiver as SignalChannel
                        tracker = savedValue as ReadTracker
                        collector = savedItem as ValueCollector
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    if (state == 0) {
                        last = tracker.read(channel, block)
                        savedItem = collector
                        savedValue = tracker
                        receiver = channel
                        savedCursor = last
                        label = 1
                        if (collector.emit(last, this) === suspended) {
                            return suspended
                        }
                        changed = false
                    } else {
                        ResultChecks.throwOnFailure(result)
                        // Only state 2 means a signal arrived; after an emit, the loop goes back
                        // to waiting on the channel.
                        changed = state == 2
                    }
                    while (true) {
                        if (changed) {
                            val next = tracker.read(channel, block)
                            if (!ObjectChecks.areEqual(next, last)) {
                                savedItem = collector
                                savedValue = tracker
                                receiver = channel
                                savedCursor = next
                                label = 3
                                if (collector.emit(next, this) === suspended) {
                                    return suspended
                                }
                                // last is updated only after emit returns. A suspended emit relies
                                // on savedCursor holding next, which state 3 restores as last.
                                last = next
                            }
                            changed = false
                        } else {
                            savedItem = collector
                            savedValue = tracker
                            receiver = channel
                            savedCursor = last
                            label = 2
                            if (channel.receive(this) === suspended) {
                                return suspended
                            }
                            changed = true
                        }
                    }
                } catch (e: Throwable) {
                    // On any exception, the manager is unregistered from the channel, disposed and
                    // cleared before the exception is rethrown, so the tracker holds no manager
                    // afterwards. A manager that is already null reaches the dispose error.
                    val handle = tracker.manager as ManagerHandle?
                    handle?.unregister(channel)
                    val current = tracker.manager as ManagerHandle?
                    if (current == null) {
                        Preconditions.fail("Called dispose on a manager that has been disposed of")
                    }
                    current!!.dispose()
                    tracker.manager = null
                    throw e
                }
            }
            else -> {
                val unit = UnitValue.INSTANCE
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = label.toInt()
                val lock: Mutex
                val states: TableStates
                // State 3 resumes after the trigger transaction; a failure there clears isSyncing
                // and releases syncLock before it propagates.
                if (state == 3) {
                    lock = savedValue as Mutex
                    states = savedItem as TableStates
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        try {
                            states.isSyncing = false
                            throw e
                        } catch (e2: Throwable) {
                            lock.unlock(null)
                            throw e2
                        }
                    }
                } else {
                    var tracker: TriggerSync?
                    var connection: TriggerConnection?
                    if (state == 2) {
                        lock = savedCursor as Mutex
                        tracker = receiver as TriggerSync?
                        states = savedValue as TableStates
                        connection = savedItem as TriggerConnection?
                        ResultChecks.throwOnFailure(result)
                    } else {
                        val closed: Any?
                        if (state == 0) {
                            ResultChecks.throwOnFailure(result)
                            connection = savedItem as TriggerConnection
                            savedItem = connection
                            label = 1
                            // If the connection reports it is closed, the body returns Unit
                            // without locking or syncing.
                            closed = connection.checkClosed(this)
                            if (closed === suspended) {
                                return suspended
                            }
                        } else if (state == 1) {
                            connection = savedItem as TriggerConnection
                            ResultChecks.throwOnFailure(result)
                            closed = result
                        } else {
                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        if (closed as Boolean) {
                            return unit
                        }
                        tracker = argument as TriggerSync
                        states = tracker.tableStates
                        val syncLock = states.syncLock
                        // The connection, states, tracker and lock are spilled before lock, so
                        // state 2 can continue while holding syncLock.
                        savedItem = connection
                        savedValue = states
                        receiver = tracker
                        savedCursor = syncLock
                        label = 2
                        if (syncLock.lock(this) === suspended) {
                            return suspended
                        }
                        lock = syncLock
                    }
                    var operations: Array<TableOperation?>? = null
                    try {
                        // isSyncing is set while syncLock is held. The transaction's failure paths
                        // and the normal end clear it before unlocking.
                        states.isSyncing = true
                        val stateLock: ReentrantLock = states.lock
                        // The ReentrantLock guards needsSync, counts and observed while the
                        // operation list is built. It is released before the suspending
                        // transaction.
                        stateLock.lock()
                        try {
                            // needsSync is cleared as it is read, so a second pass with no new
                            // request builds nothing.
                            if (states.needsSync) {
                                states.needsSync = false
                                val length = states.counts.size
                                val built = arrayOfNulls<TableOperation>(length)
                                var changed = false
                                // A table index is active when its count is above 0. An index
                                // whose active flag differs from observed gets ADD or REMOVE, and
                                // observed is updated; the other indexes get NO_OP. For example,
                                // counts [2, 0, 0] with observed [false, false, true] give [ADD,
                                // NO_OP, REMOVE].
                                for (index in 0 until length) {
                                    val active = states.counts[index] > 0L
                                    val observed = states.observed
                                    val operation: TableOperation
                                    if (active != observed[index]) {
                                        observed[index] = active
                                        operation = if (active) TableOperation.ADD else TableOperation.REMOVE
                                        changed = true
                                    } else {
                                        operation = TableOperation.NO_OP
                                    }
                                    built[index] = operation
                                }
                                // If no index changed, the list is dropped and no transaction
                                // runs.
                                operations = if (changed) built else null
                            } else {
                                operations = null
                            }
                        } finally {
                            stateLock.unlock()
                        }
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                    val step: Any?
                    try {
                        // Only a non-empty list of changes starts an IMMEDIATE transaction with
                        // SyncTriggersBlock; the states and lock are spilled first for state 3.
                        if (operations != null && operations.size != 0) {
                            val mode = TransactionMode.IMMEDIATE
                            val block = SyncTriggersBlock(operations, tracker, connection, null)
                            savedItem = states
                            savedValue = lock
                            receiver = null
                            savedCursor = null
                            label = 3
                            step = connection!!.transaction(mode, block, this)
                        } else {
                            // Without operations, step is null; this passes the suspension check
                            // and goes on to the reset below.
                            step = null
                        }
                    } catch (e: Throwable) {
                        try {
                            states.isSyncing = false
                            throw e
                        } catch (e2: Throwable) {
                            lock.unlock(null)
                            throw e2
                        }
                    }
                    if (step === suspended) {
                        return suspended
                    }
                }
                // Each path that reaches this point holds syncLock. isSyncing is cleared first,
                // and the lock is released whether or not that throws.
                try {
                    states.isSyncing = false
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                lock.unlock(null)
                return unit
            }
        }
    }
}
