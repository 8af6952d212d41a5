/*
 * Dispatches each value passed to emit on the variant byte, casting the captured first and second
 * objects to whatever that branch expects, so a variant paired with the wrong captures fails with
 * a cast error only at emit time. Some branches transform the value and forward it to a captured
 * FlowCollector. Others update camera, location, interaction or participant state, or launch
 * coroutine work. Several branches keep state across emissions in captured holders, lists or
 * counters, so each instance carries state from one emission to the next. handleCount serves
 * variant 15.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Collector whose behaviour is chosen by [variant]; [first] and [second] hold the values captured for that branch.
 */
class SwitchingSuspendLambda(
    val first: Any?,
    val second: Any?,
    val variant: Byte,
) : FlowCollector<Any?> {
    // Forwards the start signal once, on the first positive count.
    suspend fun handleCount(count: Int) {
        // Zero or negative counts do nothing; the flag is set before the emit, so START goes out
        // at most once for each InitializerApi.
        if (count > 0) {
            val started = first as InitializerApi
            if (!started.value) {
                started.value = true
                (second as FlowCollector<Any?>).emit(StartState.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (variant.toInt()) {
            0 -> {
                // Only an id equal to the captured string triggers the hub, and then every
                // listener is signalled with Unit in iteration order.
                val cameraId = (value as CameraId).id
                if (cameraId == first as String) {
                    CameraId.create(cameraId)
                    val iterator = (second as ScopedListenerHub).listeners.iterator()
                    while (iterator.hasNext()) {
                        (iterator.next() as ListenerSignal).signal(Unit)
                    }
                }
            }
            1 -> {
                val event = value as CameraOpenState
                // Only open, closed and error events are handled; any other CameraOpenState is
                // ignored.
                if (event is OpenCameraState) {
                    val session = (first as ResultHolder).value as CameraSession
                    val camera = event.camera
                    synchronized(session.lock) {
                        val state = session.state
                        // The state check and the assignment share the session lock, so a session
                        // that has begun closing never gets a new camera or a start task.
                        if (state != CameraState.CLOSING && state != CameraState.CLOSED) {
                            session.openCamera = camera
                            CoroutineLauncher.launchDefault(session.scope, null, null, CameraSessionTask(session, null, 0.toByte()), 3)
                        }
                    }
                } else if (event is ClosedCameraState) {
                    ((first as ResultHolder).value as CameraSession).release()
                } else if (event is ErrorCameraState) {
                    ((first as ResultHolder).value as CameraSession).release()
                    // The session is released before the controller is touched; the controller
                    // lock then guards lastError, phase and the notifications, and a released
                    // controller is left unchanged.
                    val controller = second as CameraController
                    synchronized(controller.lock) {
                        if (!controller.isReleased()) {
                            if (event.error != null) {
                                controller.lastError = event.error
                                val code = event.error.code
                                // Codes 6, 1 and 2 set RETRYABLE_ERROR and any other code sets
                                // FATAL_ERROR; for example, code 2 is retryable while code 3 is
                                // fatal.
                                if (code == 6 || code == 1 || code == 2) {
                                    controller.phase = CameraPhase.RETRYABLE_ERROR
                                    controller.toString()
                                } else {
                                    controller.phase = CameraPhase.FATAL_ERROR
                                    controller.toString()
                                    CameraError.describe(event.error.code)
                                }
                            } else {
                                // An error event that carries no error object is treated as a
                                // plain close.
                                controller.phase = CameraPhase.CLOSED
                            }
                            // Notification and the state update run for every controller that is
                            // not released, whichever phase was set.
                            controller.errorNotifier.fire()
                            controller.updateState()
                        }
                    }
                }
            }
            2 -> {
                val gate = first as ReadyGate
                val action = (second as ChatViewModel)::startLocation
                // When the gate is not ready, the bound startLocation reference is put on the
                // gate's pending queue instead of being run now.
                if (gate.isReady.get() as Boolean) {
                    action()
                } else {
                    gate.pending.enqueue(action)
                }
            }
            3 -> {
                val handler = first as FlowCollector<Any?>
                val map = value as Map<*, *>
                val source = second as MapSource
                // Each map is paired with the captured source before it is forwarded.
                handler.emit(MapSnapshot(source, map))
            }
            4 -> {
                val handler = first as FlowCollector<Any?>
                var fix = value as LocationFix
                val state = (second as ChatViewModel).latestFix.value as LocationState?
                val previous: LocationFix? = state?.fix
                // With no earlier state or fix, the new fix is emitted unchanged.
                if (previous != null) {
                    // A new fix more than ten seconds newer, for example with a difference of
                    // 12000, skips both checks and is emitted as it is.
                    val difference = fix.timestampMillis - previous.timestampMillis
                    // Within ten seconds of each other the more accurate fix wins; a much older fix keeps the previous one.
                    if (difference <= 10000L) {
                        if (difference >= -10000L) {
                            val previousAccuracy = previous.accuracy ?: Float.MAX_VALUE
                            // A missing accuracy counts as Float.MAX_VALUE and ties favour the new
                            // fix, so new 15f against previous 5f keeps the previous fix, while
                            // two null accuracies keep the new one.
                            if (!((fix.accuracy ?: Float.MAX_VALUE) <= previousAccuracy)) {
                                fix = previous
                            }
                        } else {
                            fix = previous
                        }
                    }
                }
                handler.emit(fix)
            }
            5 -> {
                // A downstream failure is stored in second and then rethrown, so the holder keeps
                // the cause while the exception still propagates.
                try {
                    (first as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (second as ResultHolder).value = e
                    throw e
                }
            }
            6 -> {
                val predicate = first as ValueHandler
                // The first value the predicate accepts is stored in second, and collection then
                // ends by throwing CollectionAborted, which carries this collector.
                if (predicate.process(value) as Boolean) {
                    (second as ResultHolder).value = value
                    throw CollectionAborted(this)
                }
            }
            7 -> {
                val handler = first as FlowCollector<Any?>
                (second as ValueHandler).process(value)
                handler.emit(value)
            }
            8 -> {
                val event = value as Event
                val list = first as ArrayList<Any?>
                // The list holds the focus events that are still active, and an unfocus removes
                // the focus it is paired with; the node is invalidated only when the list changes
                // between empty and non-empty.
                if (event is FocusEvent) {
                    list.add(event)
                } else if (event is UnfocusEvent) {
                    list.remove(event.focus)
                }
                val active = !list.isEmpty()
                val node = second as HighlightNode
                if (active != node.active) {
                    node.active = active
                    node.invalidate()
                }
            }
            9 -> {
                val event = value as Event
                val sink = second as ChannelSink
                val events = first as ActionHandler2
                // Hover enter, focus and press events are added, and each matching end event
                // removes the start event it is paired with. Any other event leaves the set
                // unchanged, and the mask is then recomputed.
                if (!(event is HoverEnterEvent) && !(event is FocusEvent) && !(event is PressEvent)) {
                    if (event is HoverExitEvent) {
                        events.remove(event.enter)
                    } else if (event is UnfocusEvent) {
                        events.remove(event.focus)
                    } else if (event is ReleaseEvent) {
                        events.remove(event.press)
                    } else if (event is CancelEvent) {
                        events.remove(event.press)
                    }
                } else {
                    events.add(event)
                }
                val items = events.items
                val size = events.size
                // Mask bits are focus 1, hover 2 and press 4, so an element that is both hovered
                // and pressed gives 6.
                var mask = 0
                for (index in 0 until size) {
                    val item = items[index] as Event
                    if (item is HoverEnterEvent) {
                        mask = mask or 2
                    } else if (item is FocusEvent) {
                        mask = mask or 1
                    } else if (item is PressEvent) {
                        mask = mask or 4
                    }
                }
                sink.mask.update(mask)
            }
            10 -> {
                val handler = first as FlowCollector<Any?>
                val participants = value as Set<*>
                // Capacity comes from sizeOrDefault with a default of 10, is passed through
                // MapSizing, and is raised to at least 16. Each id maps to the clock value read in
                // its own iteration, and a repeated id keeps the last value.
                val capacity = MapSizing.capacityFor(IterableSizing.sizeOrDefault(participants, 10))
                val map = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
                for (participant in participants as Iterable<Participant>) {
                    map.put(participant.id, KotlinHelpers.wrapValue((second as GroupMessenger).clock.get()))
                }
                handler.emit(map)
            }
            11 -> {
                val participants = value as Set<*>
                val holder = first as ResultHolder
                val current = HashSet<Any?>()
                for (participant in participants as Iterable<Participant>) {
                    current.add(participant.id)
                }
                // Current ids are compared against the ids stored by the previous emission, and
                // holder is replaced before any job starts, so the next emission compares against
                // this set.
                val added = KotlinHelpers.minus(current, holder.value as Iterable<*>)
                holder.value = current
                val collection = added as Collection<*>
                if (!collection.isEmpty()) {
                    val messenger = second as GroupMessenger
                    val sync = messenger.sync
                    val timeout = (messenger.syncTimeout.get() as Number).toLong()
                    if (!collection.isEmpty()) {
                        // Only a non-empty result starts a ParticipantJob, run in the sync context
                        // with the timeout read at this moment.
                        AsyncRunner.runIn(sync.context, ParticipantJob(collection, sync, timeout, null))
                    }
                }
            }
            12 -> {
                val handler = first as FlowCollector<Any?>
                val pairs = value as List<*>
                val grouped = LinkedHashMap<Any?, Any?>()
                // Values are grouped by key in the order keys are first seen; for example,
                // (a,1),(b,2),(a,3) groups to a: [1,3] and b: [2] before each bucket is converted
                // to a set.
                for (pair in pairs as Iterable<KeyValuePair>) {
                    val key = pair.key
                    var bucket = grouped.get(key)
                    if (bucket == null) {
                        bucket = ArrayList<Any?>()
                        grouped.put(key, bucket)
                    }
                    (bucket as MutableList<Any?>).add(pair.value)
                }
                val result = LinkedHashMap<Any?, Any?>(MapSizing.capacityFor(grouped.size))
                for (entry in grouped.entries) {
                    result.put(entry.key, ListConversions.toSet(entry.value as List<*>))
                }
                handler.emit(result)
            }
            13 -> {
                val handler = first as FlowCollector<Any?>
                val record = value as EvidenceRecord
                val evidence = second as Evidence
                // A record matches only when its owner equals the evidence owner and it has at
                // least two confirmations, so a single confirmation emits false.
                val matched = record.ownerId.equals(evidence.ownerId) && record.confirmations >= 2
                handler.emit(matched)
            }
            14 -> {
                val offset = value as PackedOffset
                val packed = offset.packed
                // The low 32 bits of a packed value hold y, and the mask clears the sign bit of
                // each half, so the unspecified check ignores sign.
                val animator = first as OffsetAnimator
                // 0x7fc000007fc00000 is the unspecified offset; animate only between two specified offsets with a different y.
                if (((animator.current() as PackedOffset).packed and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (packed and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((animator.current() as PackedOffset).packed and 0xffffffffL).toInt()) !=
                    Float.fromBits((packed and 0xffffffffL).toInt())
                ) {
                    CoroutineLauncher.launchDefault(second as TaskScope, null, null, OffsetAnimationTask(animator, packed, null, 2.toByte()), 3)
                } else {
                    // Otherwise the animator snaps straight to the offset, and the call suspends
                    // only if snap does.
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> animator.snap(continuation, offset) }
                }
            }
            15 -> handleCount((value as Number).toInt())
            else -> {
                val event = value as Event
                // The counter tracks presses still held, and release and cancel both decrement it.
                // For example, two presses and one release keep the node pressed, and it redraws
                // only when the pressed flag flips.
                val counter = first as Counter
                if (event is PressEvent) {
                    counter.value++
                } else if (event is ReleaseEvent) {
                    counter.value--
                } else if (event is CancelEvent) {
                    counter.value--
                }
                val pressed = counter.value > 0
                val node = second as PressHighlightNode
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    DrawInvalidator.invalidate(node)
                }
            }
        }
    }
}
