/*
 * A two-argument suspend lambda holding five unrelated bodies, chosen by kind: two loader calls, a
 * relay ack sender and a delivery runner. The captured values live in the slots first through
 * seventh. Kinds 3 and 4 also reuse the first slots to keep loop or result state across
 * suspension. m copies the instance through r and starts the copy's t. t is a resumable state
 * machine: the started flag marks whether the pending suspending call has already been made. A
 * resumption reads its saved locals back from the slots.
 */
package unnamed

import android.content.Context

import app.valtalio.knit.mesh.crypto.MessageContent
import app.valtalio.knit.mesh.protocol.RelayEnvelope

import java.lang.ref.WeakReference

/**
 * Suspend lambda shared by several call sites; [kind] selects which body runs
 * and which of the slots [first]..[seventh] hold its captured values.
 */
class RelayDeliveryCoroutine2 : ona, ve4 {
    /**
     * Set just before a suspending call, so the next entry into t takes the resume branch and does
     * not repeat the setup.
     */
    var started = false
    val kind: Byte
    val fifth: Any?
    val sixth: Any?
    val seventh: Any?
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null

    /**
     * Kind 3 fills only the last three slots; t uses first through fourth to save its ack loop
     * across suspensions.
     */
    constructor(content: MessageContent, dispatcher: RelayDispatcher, envelope: RelayEnvelope, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 3
        fifth = content
        sixth = dispatcher
        seventh = envelope
    }

    /**
     * Kind 4 leaves first and second free; r puts the lambda receiver into second, and t later
     * keeps the delivered holder in first.
     */
    constructor(
        runner: DeliveryRunner,
        dispatcher: RelayDispatcher,
        envelope: RelayEnvelope,
        content: MessageContent,
        transport: Transport,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 4
        third = runner
        fourth = dispatcher
        fifth = envelope
        sixth = content
        seventh = transport
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        seventh: Any?,
        completion: Continuation<Any?>?,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
    }

    /**
     * Kinds 3 and 4 cast the receiver to x6b? and c47? rather than CoroutineScope. Only kind 4's r
     * keeps that receiver.
     */
    override fun m(o: Any?, o1: Any?): Any? {
        val unit = zhb.a
        when (kind.toInt()) {
            0 -> {
                val scope = o as CoroutineScope?
                return (r(o1 as Continuation<Any?>, scope) as RelayDeliveryCoroutine2).t(unit)
            }
            1 -> {
                val scope = o as CoroutineScope?
                return (r(o1 as Continuation<Any?>, scope) as RelayDeliveryCoroutine2).t(unit)
            }
            2 -> {
                val scope = o as CoroutineScope?
                return (r(o1 as Continuation<Any?>, scope) as RelayDeliveryCoroutine2).t(unit)
            }
            3 -> {
                val scope = o as x6b?
                return (r(o1 as Continuation<Any?>, scope) as RelayDeliveryCoroutine2).t(unit)
            }
            else -> {
                val scope = o as c47?
                return (r(o1 as Continuation<Any?>, scope) as RelayDeliveryCoroutine2).t(unit)
            }
        }
    }

    /**
     * Returns a fresh copy with started false, so one lambda object can be invoked many times. The
     * saved slot state of a run never leaks into the next run.
     */
    override fun r(dk: Continuation<Any?>, receiver: Any?): Continuation<Any?> {
        when (kind.toInt()) {
            0 -> return RelayDeliveryCoroutine2(
                first as ba1?, second as i11?, third as nq9?, fourth as vc7?, fifth as wsa?, sixth as wsa?, seventh as zaa?,
                dk, 0
            )
            1 -> {
                // For kind 1, the oy8 holders themselves are copied, not their contents. t reads
                // each holder's s only when the body first runs.
                val loader = first as bq3?
                val firstRef = second as oy8?
                val secondRef = third as oy8?
                val request = fourth as fz4?
                val thirdRef = sixth as oy8?
                val listener = seventh as y6?
                return RelayDeliveryCoroutine2(loader, firstRef, secondRef, request, fifth, thirdRef, listener, dk, 1)
            }
            2 -> return RelayDeliveryCoroutine2(
                first as bq3?, second as fz4?, third, fourth as nx7?, fifth as y6?, sixth as bl6?, seventh as qw8?, dk,
                2
            )
            3 -> {
                val content = fifth as MessageContent
                val dispatcher = sixth as RelayDispatcher
                val envelope = seventh as RelayEnvelope
                return RelayDeliveryCoroutine2(content, dispatcher, envelope, dk)
            }
            else -> {
                val copy = RelayDeliveryCoroutine2(
                    third as DeliveryRunner, fourth as RelayDispatcher, fifth as RelayEnvelope, sixth as MessageContent,
                    seventh as Transport, dk
                )
                copy.second = receiver
                return copy
            }
        }
    }

    override fun t(o: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val suspended = ym2.COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        le.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    q79.j(o)
                } else {
                    q79.j(o)
                    val target = first as ba1
                    val firstArg = second as i11?
                    val secondArg = third as nq9?
                    val thirdArg = fourth as vc7?
                    val fourthArg = fifth as wsa?
                    val fifthArg = sixth as wsa?
                    val flow = ai6.p(0, 7, null)
                    val block = u91(3, null, 0)
                    val lastArg = seventh as zaa?
                    started = true
                    // The result of target.b is not returned; the body yields zhb.a once the call
                    // completes without suspending.
                    if (target.b(firstArg, secondArg, thirdArg, fourthArg, fifthArg, flow, block, lastArg, this) === suspended) {
                        return suspended
                    }
                }
                return zhb.a
            }
            1 -> {
                val suspended = ym2.COROUTINE_SUSPENDED
                var result: Any?
                if (started) {
                    if (started) {
                        q79.j(o)
                        result = o
                    } else {
                        le.m("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    q79.j(o)
                    val loader = first as bq3
                    val firstValue = (second as oy8).s as i9a?
                    val secondValue = (third as oy8).s as o92?
                    val request = fourth as fz4?
                    val data = fifth
                    val thirdValue = (sixth as oy8).s as nx7?
                    val listener = seventh as y6?
                    started = true
                    // Whatever loader.a returns, including the suspension marker, is passed
                    // straight back. On resumption, the resumed value becomes the lambda's result.
                    result = loader.a(firstValue, secondValue, request, data, thirdValue, listener, this)
                    if (result === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            2 -> {
                val suspended: Any = ym2.COROUTINE_SUSPENDED
                val executed: Any?
                if (started) {
                    if (!started) {
                        le.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    q79.j(o)
                    executed = o
                } else {
                    q79.j(o)
                    val loader = first as bq3
                    val request = second as fz4?
                    val data = third
                    val options = fourth as nx7?
                    val listener = fifth as y6?
                    started = true
                    executed = loader.b(request, data, options, listener, this)
                    if (executed === suspended) {
                        return suspended
                    }
                }
                // The loader result, read directly or delivered on resumption, supplies the image,
                // data source and sampled flag used below.
                val outcome = executed as wp3
                val callbacks = (first as bq3).b
                // Under the callbacks lock: while the weakly held owner is alive, its context is
                // stored and the callbacks in d are registered once, because e is no longer null
                // afterwards. If the owner has been collected, c() is called instead.
                synchronized(callbacks) {
                    val owner = (callbacks.b as WeakReference<*>).get() as lw8?
                    if (owner != null) {
                        if (callbacks.e as Context? == null) {
                            val context = owner.a.a
                            callbacks.e = context
                            context.registerComponentCallbacks(callbacks.d as dq)
                        }
                    } else {
                        callbacks.c()
                    }
                }
                val cacheService = (first as bq3).d
                val cacheKey = sixth as bl6?
                val request = second as fz4
                // 1 once the result has been stored in the cache
                var cached = 0
                // The cache write needs a non-null key plus two true flags, and cacheService.a.c()
                // must also return a cache. If any check fails, cached stays 0.
                if (cacheKey != null && request.i.X && outcome.a.a()) {
                    val cache = cacheService.a.c()
                    if (cache != null) {
                        val extras: MutableMap<String, Any?> = LinkedHashMap()
                        extras["coil#is_sampled"] = outcome.b
                        val storedImage = outcome.a
                        val extrasCopy = v42.M(extras)
                        synchronized(cache.c) {
                            val size = storedImage.size
                            // The negative-size check runs inside the lock and before the write,
                            // so a negative size throws and nothing is stored.
                            if (size < 0L) {
                                val message = "Image size must be non-negative: $size"
                                throw IllegalStateException(message)
                            }
                            cache.a.a(cacheKey, storedImage, extrasCopy, size)
                            cached = 1
                        }
                    }
                }
                val image = outcome.a
                val resultRequest = second as fz4
                val dataSource = outcome.c
                val key = sixth as bl6?
                val keyIfCached = if (cached != 0) key else null
                val isSampled = outcome.b
                val chain = seventh as qw8?
                val flag = chain != null && chain.s
                return tla(image, resultRequest, dataSource, keyIfCached, null, isSampled, flag)
            }
            3 -> {
                val content = fifth as MessageContent
                val suspended = ym2.COROUTINE_SUSPENDED
                val envelope: RelayEnvelope
                val acks: Iterator<*>
                val dispatcher: RelayDispatcher
                val transport: Transport
                if (started) {
                    if (!started) {
                        le.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    acks = fourth as Iterator<*>
                    transport = third as Transport
                    envelope = second as RelayEnvelope
                    dispatcher = first as RelayDispatcher
                    q79.j(o)
                } else {
                    q79.j(o)
                    // The ack ids come from both the single ack field and the acks list. A null
                    // list contributes to3.s in its place.
                    val single = ft2.h0(content.ack)
                    val listed = content.acks
                    // at most 128 distinct ack ids from both fields
                    val ackIds: Iterable<*> = o42.K1(o42.Q1(o42.U1(o42.z1(single, listed ?: to3.s))), 128)
                    dispatcher = sixth as RelayDispatcher
                    envelope = seventh as RelayEnvelope
                    // Every ack in this body goes out over LoRa, whatever transport the envelope
                    // arrived on.
                    transport = Transport.LoRa
                    acks = ackIds.iterator()
                }
                // Each pass sends one ack and ignores the result of sendAck. When the iterator
                // runs out, zhb.a is returned, and an empty id set sends nothing.
                while (true) {
                    if (!acks.hasNext()) {
                        return zhb.a
                    }
                    val ackId = acks.next() as String
                    // Saving the dispatcher, envelope, transport and live iterator before sendAck
                    // lets a resumption restore them and continue with the next id.
                    first = dispatcher
                    second = envelope
                    third = transport
                    fourth = acks
                    started = true
                    if (dispatcher.sendAck(envelope, ackId, transport, this) === suspended) {
                        return suspended
                    }
                }
            }
            else -> {
                val scope = second as c47?
                val suspended = ym2.COROUTINE_SUSPENDED
                val delivered: ky8
                if (started) {
                    if (!started) {
                        le.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    delivered = first as ky8
                    q79.j(o)
                } else {
                    q79.j(o)
                    // The holder starts true; after runner.run completes, the body returns its s
                    // flag, with whatever value it then holds.
                    delivered = ky8()
                    delivered.s = true
                    val runner = third as DeliveryRunner
                    // The block gets the holder and the scope saved from the receiver, so the
                    // delivery code has the flag whose final value this body returns.
                    val block = RelayDeliveryBlock(
                        fourth as RelayDispatcher, fifth as RelayEnvelope, delivered, scope, sixth as MessageContent,
                        seventh as Transport, null
                    )
                    // The scope was already handed to the block. The slot is cleared, and first
                    // keeps the holder so the resume branch can return its flag.
                    second = null
                    first = delivered
                    started = true
                    if (runner.run(block, this) === suspended) {
                        return suspended
                    }
                }
                return delivered.s
            }
        }
    }
}
