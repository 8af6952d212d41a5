package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.koin.core.scope.Scope

/**
 * One class serves nine suspend bodies. The variant picks the body in both r and t, and any value
 * outside 0 to 7 runs the broadcast body.
 */
class ServiceCoroutine(
    @JvmField val container: Scope,
    completion: dk2?,
    @JvmField val variant: Byte,
) : ona(2, completion), ve4 {

    /**
     * Each invocation builds a fresh instance that holds p1 as its argument, then starts it with
     * Unit.
     */
    override fun m(p1: Any?, p2: Any?): Any? = (when (variant.toInt()) {
        0 -> r(p2 as dk2, p1 as String?)
        1 -> r(p2 as dk2, p1 as String?)
        2 -> r(p2 as dk2, p1 as String?)
        3 -> r(p2 as dk2, p1 as String?)
        4 -> r(p2 as dk2, p1 as String?)
        5 -> r(p2 as dk2, p1 as Set<*>?)
        6 -> r(p2 as dk2, p1 as ConnectionHandle?)
        7 -> r(p2 as dk2, p1 as ValidatedKeyCheck?)
        else -> r(p2 as dk2, p1 as String?)
    } as ServiceCoroutine).t(Unit)

    @JvmField
    var argument: Any? = null

    /**
     * This stays false until the body issues its one suspending call. A resume with resumed true
     * takes the call's result instead of starting the work again.
     */
    @JvmField
    var resumed = false

    /**
     * The argument must be set on the new instance before t runs, because every body reads it on
     * first entry.
     */
    override fun r(continuation: dk2, value: Any?): dk2 = when (variant.toInt()) {
        0 -> ServiceCoroutine(container, continuation, 0)
            .also { it.argument = value }
        1 -> ServiceCoroutine(container, continuation, 1)
            .also { it.argument = value }
        2 -> ServiceCoroutine(container, continuation, 2)
            .also { it.argument = value }
        3 -> ServiceCoroutine(container, continuation, 3)
            .also { it.argument = value }
        4 -> ServiceCoroutine(container, continuation, 4)
            .also { it.argument = value }
        5 -> ServiceCoroutine(container, continuation, 5)
            .also { it.argument = value }
        6 -> ServiceCoroutine(container, continuation, 6)
            .also { it.argument = value }
        7 -> ServiceCoroutine(container, continuation, 7)
            .also { it.argument = value }
        else -> ServiceCoroutine(container, continuation, 8)
            .also { it.argument = value }
    }

    override fun t(result: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                val id = argument as String?
                val suspended = COROUTINE_SUSPENDED
                val outcome: Any?
                when (resumed) {
                    false -> {
                        q79.j(result)
                        val store = container.get<Any>(PeerSyncStore::class, null, null) as PeerSyncStore
                        // The reference is dropped before suspending, since id already holds the
                        // value the call needs.
                        argument = null
                        resumed = true
                        outcome = store.findContact(id, this)
                        if (outcome === suspended) return suspended
                    }
                    true -> {
                        q79.j(result)
                        outcome = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A missing contact counts as flags 0, so the bit test yields false.
                val flags = (outcome as ContactInfo?)?.flags ?: 0L
                // This is true only when bit 0x800 is set. For example, flags 0x801 gives true and
                // 0x001 gives false.
                return (flags and 0x800L) != 0L
            }
            1 -> {
                val id = argument as String?
                val suspended = COROUTINE_SUSPENDED
                val outcome: Any?
                when (resumed) {
                    false -> {
                        q79.j(result)
                        val store = container.get<Any>(PeerSyncStore::class, null, null) as PeerSyncStore
                        argument = null
                        resumed = true
                        outcome = store.findContact(id, this)
                        if (outcome === suspended) return suspended
                    }
                    true -> {
                        q79.j(result)
                        outcome = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Returns the raw flags, or 0 when no contact is found.
                return (outcome as ContactInfo?)?.flags ?: 0L
            }
            2 -> {
                val id = argument as String?
                val suspended = COROUTINE_SUSPENDED
                when (resumed) {
                    false -> {
                        q79.j(result)
                        // LinkManager is looked up on the root locator and may be absent. Without
                        // it the answer is false and nothing suspends.
                        val links = container.getKoin()
                            .getOrNull<Any>(LinkManager::class) as LinkManager?
                        if (links != null) {
                            argument = null
                            resumed = true
                            val outcome = links.hasLink(id, this)
                            if (outcome === suspended) return suspended
                            return outcome as Boolean
                        }
                    }
                    true -> {
                        q79.j(result)
                        return result as Boolean
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return false
            }
            3 -> {
                val id = argument as String?
                val suspended = COROUTINE_SUSPENDED
                when (resumed) {
                    false -> {
                        q79.j(result)
                        val links = container.getKoin()
                            .getOrNull<Any>(LinkManager::class) as LinkManager?
                        if (links != null) {
                            argument = null
                            resumed = true
                            val outcome = links.checkLink(id, this)
                            if (outcome === suspended) return suspended
                            return outcome as Boolean
                        }
                    }
                    true -> {
                        q79.j(result)
                        return result as Boolean
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return false
            }
            4 -> {
                val id = argument as String?
                val suspended = COROUTINE_SUSPENDED
                when (resumed) {
                    false -> {
                        q79.j(result)
                        // Unlike the link checks, ListenerImpl is fetched with get rather than
                        // getOrNull and is cast without a null check.
                        val listener = container.getKoin()
                            .get<Any>(ListenerImpl::class, null, null) as ListenerImpl
                        argument = null
                        resumed = true
                        val outcome = listener.handle(id, this)
                        if (outcome === suspended) return suspended
                        return outcome
                    }
                    true -> {
                        q79.j(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // The load result is discarded. The body returns Unit whether or not a listener exists
            // or the load suspended.
            5 -> {
                val set = argument as Set<*>?
                val suspended = COROUTINE_SUSPENDED
                when (resumed) {
                    false -> {
                        q79.j(result)
                        val listener = container.getKoin()
                            .getOrNull<Any>(ListenerImpl::class) as ListenerImpl?
                        if (listener != null) {
                            val ids = set as Collection<*>?
                            argument = null
                            resumed = true
                            val outcome = listener.repository.loadAll(ids, this)
                            if (outcome === suspended) return suspended
                        }
                    }
                    true -> {
                        q79.j(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            6 -> {
                val handle = argument as ConnectionHandle?
                val suspended = COROUTINE_SUSPENDED
                when (resumed) {
                    false -> {
                        q79.j(result)
                        val listener = container.get<Any>(ListenerImpl::class, null, null) as ListenerImpl
                        // A new stream is built from the listener on every invocation and
                        // forwarded into the given handle. Unit is returned once forward returns
                        // or resumes.
                        val task = ListenerTask(listener, null, 12)
                        val stream = FlowBuilders.build(FlowBlock(task, 13))
                        argument = null
                        resumed = true
                        val outcome = FlowOps.forward(handle, stream, this)
                        if (outcome === suspended) return suspended
                        return Unit
                    }
                    true -> {
                        q79.j(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            7 -> {
                val check = argument as ValidatedKeyCheck?
                val suspended = COROUTINE_SUSPENDED
                when (resumed) {
                    false -> {
                        q79.j(result)
                        val sink = container.get<Any>(MeshEventSink::class, null, null) as MeshEventSink
                        argument = null
                        resumed = true
                        // The sink is cast to ListenerImpl to reach checkEvents. If send suspends,
                        // the body finishes on resume.
                        val outcome = (sink as ListenerImpl).checkEvents.send(check, this)
                        if (outcome === suspended) return suspended
                        return Unit
                    }
                    true -> {
                        q79.j(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                // Broadcast body. Each precondition below reports its status and returns it, and
                // the checks run in this order, so the first failing one wins. A null return means
                // the message was sent.
                val message = argument as String?
                when (resumed) {
                    false -> {
                        q79.j(result)
                        val relay = container.get<Any>(MeshRelay::class, null, null) as MeshRelay
                        argument = null
                        resumed = true
                        val rl = relay as LoraMeshRelay
                        // A null room does not block sending; only a room that is present and
                        // inactive does.
                        if (rl.room?.active == false) {
                            rl.reportStatus(BroadcastStatus.ROOM_OFF)
                            return BroadcastStatus.ROOM_OFF
                        }
                        if (rl.radios.scheduler.isDedicated()) {
                            rl.reportStatus(BroadcastStatus.DEDICATED)
                            return BroadcastStatus.DEDICATED
                        }
                        val ready = (rl.mesh as MeshManager).link
                            .readiness
                            .value as? ReadyState2
                        // Any readiness value that is not a ReadyState2 counts as not ready.
                        if (ready == null) {
                            rl.reportStatus(BroadcastStatus.NOT_READY)
                            return BroadcastStatus.NOT_READY
                        }
                        if (MeshMessageUtils.isPrimary(ready.channel)) {
                            rl.reportStatus(BroadcastStatus.KNIT_ON_PRIMARY)
                            return BroadcastStatus.KNIT_ON_PRIMARY
                        }
                        val now = (rl.clock.now() as Number).toLong()
                        val prev = rl.lastSendTime.get()
                        // Long.MIN_VALUE marks that nothing has been sent yet. Sends must be at
                        // least 30 000 ms apart: with prev 10 000 and now 35 000 the gap is 25
                        // 000, so the result is TOO_SOON.
                        if (prev != Long.MIN_VALUE && now - prev < 30_000L) {
                            rl.reportStatus(BroadcastStatus.TOO_SOON)
                            return BroadcastStatus.TOO_SOON
                        }
                        val limits = rl.radios.scheduler.limitsFor(RadioBand.PRIMARY, ShareTarget.BROADCAST, 1)
                        var lim = 200
                        // The cap is 200, lowered to maxChars when that is positive. maxChars 140
                        // gives 140, while 0 or a negative value keeps 200.
                        if (limits.maxChars > 0) lim = minOf(limits.maxChars, 200)
                        // A null message throws here, after all earlier checks have passed.
                        var txt: String = message!!
                        // Trim to the limit without splitting a surrogate pair.
                        if (StringUtils.measure(txt) > lim) {
                            val sb = StringBuilder()
                            var count = 0
                            var i = 0
                            while (i < txt.length) {
                                // A surrogate pair is measured and appended as one unit, so it is
                                // kept or dropped whole.
                                val j = if (txt[i].isHighSurrogate() && i + 1 < txt.length &&
                                    txt[i + 1].isLowSurrogate()
                                ) i + 2 else i + 1
                                count += StringUtils.measure(txt.substring(i, j))
                                // The loop stops at the first unit that would push the total past
                                // the cap, so the text kept is always a prefix.
                                if (count > lim) break
                                sb.append(txt, i, j)
                                i = j
                            }
                            txt = sb.toString()
                        }
                        val bytes = StringMatcher.encode(txt)
                        // The character cap does not bound the encoded size, so the bytes are
                        // checked separately against the smaller of maxPayload and maxBytes.
                        if (bytes.size > minOf(rl.maxPayload, limits.maxBytes)) {
                            rl.reportStatus(BroadcastStatus.TOO_LARGE)
                            return BroadcastStatus.TOO_LARGE
                        }
                        val scheduler = rl.radios.scheduler
                        // The reservation is made under the scheduler's lock. A non-null result
                        // means no airtime was granted and nothing is sent.
                        val res = synchronized(scheduler) {
                            scheduler.reserve(DutyCycle.HALF, listOf(bytes.size), now, limits)
                        }
                        if (res != null) {
                            rl.reportStatus(BroadcastStatus.NO_AIR)
                            return BroadcastStatus.NO_AIR
                        }
                        // The send time is recorded only after airtime is reserved, so rejected
                        // attempts do not restart the 30 000 ms window.
                        rl.lastSendTime.set(now)
                        rl.broadcast(listOf(bytes), "public", Visibility.Public, null)
                        // null tells the caller the broadcast went out; every rejection above
                        // returns a status instead.
                        return null
                    }
                    true -> {
                        q79.j(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
