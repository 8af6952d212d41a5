/*
 * Routes each value from a collected flow through one of many small handlers chosen by kind, with
 * first and second holding that handler's collaborators, cast to whatever type the chosen branch
 * expects. Some branches filter, pair or reshape the value and pass it to a downstream collector
 * held in first. Others update shared state such as camera session holders, tracked interaction
 * lists, counters or link statistics, and they take the holder's lock where one is shown. Kinds 9
 * and 11 pass an integer on to resolveResource, which switches on kind again. If kind does not
 * match the objects supplied, the first cast fails with ClassCastException.
 */
package unnamed

import android.content.res.Resources
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind is fixed at construction and picks the branch on every emit, so each instance applies the
 * same handler to every value it collects.
 */
public class FlowActionAdapter(
    val first: Any,
    val second: Any,
    val kind: Byte
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val s = (value as IdFormatter).id
                // The value's id must equal the string in first exactly. On a match, every
                // continuation in second's pending collection is completed with Unit, and the
                // collection is walked without removing entries.
                if (s == first as String) {
                    IdFormatter.format(s)
                    val replies = second as PendingReplies
                    val iterator = replies.pending.iterator()
                    while (iterator.hasNext()) {
                        val reply = iterator.next() as Continuation2
                        reply.complete(Unit)
                    }
                }
            }
            1 -> {
                val frame = value as WalkieFrame
                if (frame is CameraOpenState) {
                    val holder2 = first as Holder2
                    val surfaceListener = holder2.value as Closeable3
                    val cameraDevice = frame.cameraDevice
                    // An open frame records the camera device and launches the session work under
                    // the listener's lock, so a listener that is already closing or closed is left
                    // alone. The early return only leaves the synchronized block.
                    synchronized(surfaceListener.lock) {
                        if (surfaceListener.state == CaptureSessionState.CLOSING || surfaceListener.state == CaptureSessionState.CLOSED) return@synchronized
                        surfaceListener.device = cameraDevice
                        CoroutineIntrinsics.launch(surfaceListener.scope, null, null, SuspendAction(surfaceListener, null, 0.toByte()), 3)
                    }
                } else {
                    // Closing and failure frames both close the surface listener, and any other
                    // frame type is ignored.
                    if (frame is CameraStateClosing) {
                        val holder2 = first as Holder2
                        val surfaceListener = holder2.value as Closeable3
                        surfaceListener.close()
                    } else {
                        if (frame !is FutureFailure) return
                        val holder2 = first as Holder2
                        val surfaceListener = holder2.value as Closeable3
                        surfaceListener.close()
                        val sessionHolder = second as SessionHolder
                        val failure = frame
                        synchronized(sessionHolder.lock) {
                            // A session whose isClosed reports true is left untouched. Otherwise
                            // the status is set, the signal completed and release called, all
                            // inside the lock.
                            if (sessionHolder.isClosed()) return@synchronized
                            val error = failure.error
                            // A failure without an error object counts as a normal close rather
                            // than a failure.
                            if (error == null) {
                                sessionHolder.status = SessionStatus.CLOSED
                                sessionHolder.signal.complete()
                            } else {
                                sessionHolder.error = error
                                val code = error.code
                                // codes 1, 2 and 6 are treated as recoverable
                                if (code == 6 || code == 1 || code == 2) {
                                    sessionHolder.status = SessionStatus.RECOVERABLE
                                    sessionHolder.toString()
                                } else {
                                    // Any other code, e.g. 3, is recorded as FAILED and described
                                    // through CameraError. The error object itself is kept in both
                                    // cases.
                                    sessionHolder.status = SessionStatus.FAILED
                                    sessionHolder.toString()
                                    val failedCode = failure.error!!.code
                                    CameraError.describe(failedCode)
                                }
                                sessionHolder.signal.complete()
                            }
                            sessionHolder.release()
                        }
                    }
                }
            }
            2 -> {
                val flowCollector2 = first as FlowCollector<Any?>
                val map = value as Map<*, *>
                // Keeps only entries whose key is in second's set, in the source map's iteration
                // order, since LinkedHashMap preserves insertion order. Each key must be a String
                // or the cast throws, and an empty result is still emitted.
                val linkedHashMap = LinkedHashMap<Any?, Any?>()
                for (entry in map.entries) {
                    val key = entry.key as String
                    val keys = second as Set<*>
                    if (keys.contains(key)) {
                        linkedHashMap.put(entry.key, entry.value)
                    }
                }
                flowCollector2.emit(linkedHashMap)
            }
            3 -> {
                val flowCollector2 = first as FlowCollector<Any?>
                val group = second as GroupRecord
                // Pairs the fixed group from second with each incoming map, so downstream sees the
                // map together with its group.
                val tuple2 = Tuple2(group, value as Map<*, *>)
                flowCollector2.emit(tuple2)
            }
            4 -> {
                val flowCollector2 = first as FlowCollector<Any?>
                var latest = value as LocationFix
                val viewModel = second as ChatViewModel
                val current = viewModel.locationState.value
                // With no current fix in the view model, the incoming fix is emitted unchanged.
                val found: LocationFix? = if (current != null) current.fix else null
                if (found != null) {
                    // l is the incoming fix's time minus the current fix's time, so a positive l
                    // means the incoming one is newer. Above 10000 the incoming fix is emitted
                    // whatever its accuracy.
                    val l = latest.time - found.time
                    // within ten seconds either way the more accurate fix wins; a much older fix is replaced
                    if (l <= 10000L) {
                        if (l >= -10000L) {
                            // A missing accuracy counts as Float.MAX_VALUE and so loses to any
                            // known one, while equal accuracies keep the incoming fix. E.g. l =
                            // 3000 with accuracy 20 incoming and 12 current emits the current fix
                            // again.
                            val f0 = found.accuracy ?: Float.MAX_VALUE
                            if (!((latest.accuracy ?: Float.MAX_VALUE) <= f0)) {
                                latest = found
                            }
                        } else {
                            latest = found
                        }
                    }
                }
                flowCollector2.emit(latest)
            }
            5 -> {
                val handshake = first as CallHandshake
                val result = handshake.invoke(value)
                // When first's predicate accepts the value, it is stored in second and a
                // ThrowableWrapper carrying this adapter is thrown, which ends the upstream
                // collection at the first match. Rejected values pass without effect.
                if (result as Boolean) {
                    (second as Holder2).value = value
                    throw ThrowableWrapper(this)
                }
            }
            6 -> {
                val interaction = value as Typed
                val list = first as ArrayList<Any?>
                // first tracks live Disposer items. A Disposer2 removes the item it refers to
                // through source, and other types leave the list unchanged.
                if (interaction is Disposer) {
                    list.add(interaction)
                } else if (interaction is Disposer2) {
                    list.remove(interaction.source)
                }
                val empty = list.isEmpty()
                val z2 = !empty
                val layout = second as Layout
                // layout.active mirrors whether any item is tracked, and refresh runs only when
                // that flips, e.g. on the first add or the last removal.
                if (z2 != layout.active) {
                    layout.active = z2
                    layout.refresh()
                }
            }
            7 -> {
                val tyWrapper = value as Typed
                val contextHolder = second as ContextHolder
                val valueHolder = first as ValueHolder
                // Disposer3, Disposer and Disposer4 are added to the holder, and the four ending
                // types remove the item named by their source.
                if (tyWrapper is Disposer3 || tyWrapper is Disposer || tyWrapper is Disposer4) {
                    valueHolder.add(tyWrapper)
                } else if (tyWrapper is Disposer5) {
                    valueHolder.remove(tyWrapper.source)
                } else if (tyWrapper is Disposer2) {
                    valueHolder.remove(tyWrapper.source)
                } else if (tyWrapper is Disposer6) {
                    valueHolder.remove(tyWrapper.source)
                } else if (tyWrapper is Disposer7) {
                    valueHolder.remove(tyWrapper.source)
                }
                val valueArray = valueHolder.content
                // Rebuilds a bit mask from the first size items held: Disposer gives 1, Disposer3
                // gives 2 and Disposer4 gives 4. E.g. one Disposer and one Disposer4 give 5, and
                // an empty holder gives 0. The mask is pushed to state after every value, whether
                // it changed or not.
                var i = 0
                var flags = 0
                val size = valueHolder.size
                while (i < size) {
                    val tyWrapper2 = valueArray[i] as Typed
                    if (tyWrapper2 is Disposer3) {
                        flags = flags or 2
                    } else if (tyWrapper2 is Disposer) {
                        flags = flags or 1
                    } else if (tyWrapper2 is Disposer4) {
                        flags = flags or 4
                    }
                    i++
                }
                contextHolder.state.update(flags)
            }
            8 -> {
                val flowCollector2 = first as FlowCollector<Any?>
                val token = value as AuthToken
                val client = second as AuthClient
                // Emits true only when the token carries this client's id and a level of at least
                // 2, and false otherwise, so every token yields exactly one Boolean.
                val b = token.id == client.id && token.level >= 2
                flowCollector2.emit(b)
            }
            9 -> return this.resolveResource((value as Number).toInt())
            10 -> {
                val offset = value as PackedOffset
                val packed = offset.packedValue
                // The animation starts only when both the current and the new offsets are
                // specified and their low 32-bit float halves differ. Otherwise, including when
                // either offset is unspecified, the offset is applied through snapTo, suspending
                // if that call does.
                val animation = first as OffsetAnimation
                // 9205357640488583168L has both halves NaN and marks an unspecified value
                if (((animation.current() as PackedOffset).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (0x7fffffff7fffffffL and packed) != 9205357640488583168L &&
                    Float.fromBits(((animation.current() as PackedOffset).packedValue and 0xffffffffL).toInt()) != Float.fromBits((0xffffffffL and packed).toInt())
                ) {
                    val coroutineScope = second as CoroutineScope
                    val task = AnimateOffsetTask(animation, packed, null, 3.toByte())
                    // The animation runs in its own coroutine, so emit returns without waiting for
                    // it to finish.
                    CoroutineIntrinsics.launch(coroutineScope, null, null, task, 3)
                } else {
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> animation.snapTo(continuation, offset) }
                }
            }
            11 -> return this.resolveResource((value as Number).toInt())
            12 -> {
                val callInfo = value as CallInfo
                val callManager = first as CallManager
                val active = callManager.activeRequest
                val request = second as CallRequest
                // Updates apply only while this request is still the manager's active one,
                // compared by identity. Info for a replaced request is dropped.
                if (active === request) {
                    request.callInfo = callInfo
                    // Leaving the earpiece route clears the stored earpiece session before the
                    // state is published and the manager refreshes.
                    if (callInfo.current.route != AudioRoute.EARPIECE) (second as CallRequest).earpieceSession = null
                    (first as CallManager).callInfoState.update(null, callInfo)
                    (first as CallManager).refresh(second as CallRequest)
                }
            }
            13 -> {
                val ty = value as Typed
                val counter = first as IntRef
                // first counts open Disposer4 items, and each Disposer6 or Disposer7 subtracts
                // one. pressed is true while the count is above zero, and the node is invalidated
                // only when that changes.
                if (ty is Disposer4) {
                    counter.value = counter.value + 1
                } else if (ty is Disposer6) {
                    counter.value = counter.value - 1
                } else if (ty is Disposer7) {
                    counter.value = counter.value - 1
                }
                val z = counter.value > 0
                val node = second as AnimatedOffsetNode
                if (z != node.pressed) {
                    node.pressed = z
                    NodeUpdates.invalidate(node)
                }
            }
            14 -> {
                val stat = value as ChunkStat
                val session = first as WalkieSession
                val name = (second as CallRecord).name
                val stats = session.linkStats
                if (stats != null) {
                    // wasLossy is read before the lock, so the log line below is written only when
                    // this chunk changed the lossy state.
                    val wasLossy = stats.lossy
                    val chunk = stat.chunk
                    synchronized(stats) {
                        // Removing the pending record by chunk id under the stats lock means each
                        // chunk is counted at most once. An unknown or already handled id skips
                        // metering and the lossy logic.
                        val pending = stats.pending.remove(chunk.id) as PendingChunk?
                        if (pending == null) return@synchronized
                        stats.meter.record(pending.size, chunk.received + chunk.extra)
                        // more than a fifth of the chunk lost marks the link lossy
                        val lossRatio = (pending.size - chunk.received).toDouble() / pending.size
                        // E.g. 100 sent and 75 received gives 0.25, which marks the link lossy and
                        // resets the clean streak. 85 received gives 0.15 and counts as clean.
                        if (lossRatio > 0.2) {
                            stats.lossy = true
                            stats.cleanStreak = 0
                            return@synchronized
                        }
                        // Once lossy, the link is cleared only after two clean chunks in a row,
                        // because any lossy chunk resets cleanStreak to 0.
                        if (stats.lossy) {
                            val streak = stats.cleanStreak + 1
                            stats.cleanStreak = streak
                            if (streak >= 2) {
                                stats.lossy = false
                                stats.cleanStreak = 0
                            }
                        }
                    }
                    if (stats.lossy != wasLossy) {
                        val s = if (stats.lossy) {
                            "radios losing chunks to "
                        } else {
                            "radios whole to "
                        }
                        val suffix = if (stats.lossy) {
                            "; casting through the relay too"
                        } else {
                            " again; radio only"
                        }
                        val s2 = Strings.concat(s, name, suffix)
                        session.log.info("walkie: $s2")
                    }
                }
            }
            15 -> {
                val flowCollector2 = first as FlowCollector<Any?>
                // Forwards only stats whose peer id matches the record in second, and drops the
                // others without emitting.
                if ((value as ChunkStat).peerId == (second as CallRecord).peerId) {
                    flowCollector2.emit(value)
                }
            }
            else -> {
                // Any kind not listed above lands here. Each value resets first to false and posts
                // a toggle built from the previous flag. refreshRequests is signalled only when
                // the flag was unset and the value is false, and trySend does not suspend, with
                // its result ignored.
                val booleanValue = value as Boolean
                val holder = first as BooleanHolder
                val wasSet = holder.value
                holder.value = false
                val session = second as Session
                session.post(VisibilityToggle(session, !wasSet, 1.toByte()))
                if (!wasSet && !booleanValue) {
                    session.refreshRequests.trySend(Unit)
                }
            }
        }
    }

    /**
     * Kind 9 looks the id up as a string resource in second and runs it through first. Every other
     * kind treats a positive id as a start signal and emits START only once, until the holder in
     * first is reset to false, which the fallback branch of emit does.
     */
    suspend fun resolveResource(id: Int) {
        when (kind.toInt()) {
            9 -> {
                val runner = first as MutexedRequestRunner
                val s = (second as Resources).getString(id)
                runner.execute(s)
            }

            else -> {
                if (id > 0) {
                    val holder = first as BooleanHolder
                    if (!holder.value) {
                        holder.value = true
                        val flowCollector2 = second as FlowCollector<Any?>
                        flowCollector2.emit(ActivityState.START)
                    }
                }
            }
        }
    }
}
