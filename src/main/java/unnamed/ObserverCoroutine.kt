/*
 * Runs one of three suspendable bodies, chosen by variant according to the constructor used.
 * Variant 0 asks a PresenceKeyManager to refresh "contacts" each time a channel reader yields
 * true, and reports a failure to the collector instead of stopping. Variant 1 passes relayDelay's
 * value to lu0.p and removes a pending relay under the relay's mutex. It then sends the relay's
 * wire envelope to each known peer not yet delivered to, and finally gives the relay envelope and
 * those peers' ids to the broadcaster. Variant 2 registers a content observer and, on each channel
 * signal, reads the animator duration scale and passes it to the producer. m starts a fresh copy
 * made by r, and the generic fields hold each body's locals across suspension, with label as the
 * resume point.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireEnvelope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * The fields have no fixed meaning: each variant stores different values in owner, subject,
 * source, holder, target and cursor, and the slots used while suspended differ from the ones the
 * constructor fills.
 */
class ObserverCoroutine : ona, ve4 {
    @JvmField
    var label: Byte = 0

    /**
     * For variant 2 this holds the FlowCollector passed to m; variants 0 and 1 use it to save a
     * local across suspension.
     */
    @JvmField
    var target: Any? = null

    /**
     * Set by the constructor to 0 for the channel refresh, 1 for the relay send and 2 for the
     * setting observer; r and t both switch on it.
     */
    @JvmField
    val variant: Byte

    @JvmField
    var owner: Any? = null

    @JvmField
    var subject: Any? = null

    @JvmField
    var source: Any? = null

    @JvmField
    var holder: Any? = null

    /**
     * Constructor argument: the collector for variant 0, the pending-relay key for variant 1 and
     * the Context for variant 2.
     */
    @JvmField
    val argument: Any?

    @JvmField
    var cursor: Any? = null

    /**
     * Variant 1 puts the relay in cursor and the key in argument.
     */
    constructor(relay: MeshRelay, key: String, dk: Continuation<Any?>?) : super(2, dk) {
        variant = 1
        cursor = relay
        argument = key
    }

    /**
     * Variant 0 puts the channel in source, the collector in argument and the manager in subject.
     */
    constructor(channel: bx0, collector: DispatchTask3, manager: PresenceKeyManager, dk: Continuation<Any?>?) : super(2, dk) {
        variant = 0
        source = channel
        argument = collector
        subject = manager
    }

    /**
     * Variant 2 puts the resolver in owner, the uri in subject, the observer in source, the
     * channel in holder and the context in argument.
     */
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: ContentObserverHolder,
        channel: bx0,
        context: Context,
        dk: Continuation<Any?>?
    ) : super(2, dk) {
        variant = 2
        owner = resolver
        subject = uri
        source = observer
        holder = channel
        argument = context
    }

    /**
     * Variants 0 and 1 cast the first argument to CoroutineScope, which r then ignores; variant 2
     * casts it to FlowCollector, and r stores it.
     */
    override fun m(o: Any?, o1: Any?): Any? {
        val unit = zhb.a
        return when (variant.toInt()) {
            0 -> {
                val scope = o as CoroutineScope
                (r(o1 as Continuation<Any?>, scope) as ObserverCoroutine).t(unit)
            }
            1 -> {
                val scope = o as CoroutineScope
                (r(o1 as Continuation<Any?>, scope) as ObserverCoroutine).t(unit)
            }
            else -> {
                val producer = o as FlowCollector<Any?>
                (r(o1 as Continuation<Any?>, producer) as ObserverCoroutine).t(unit)
            }
        }
    }

    /**
     * Rebuilds the coroutine from the constructor slots only, so the copy starts at label 0 with
     * none of this instance's saved state.
     */
    override fun r(dk: Continuation<Any?>, o: Any?): Continuation<Any?> {
        val argument = this.argument
        return when (variant.toInt()) {
            0 -> ObserverCoroutine(source as bx0, argument as DispatchTask3, subject as PresenceKeyManager, dk)
            1 -> ObserverCoroutine(cursor as MeshRelay, argument as String, dk)
            else -> {
                val coroutine = ObserverCoroutine(
                    owner as ContentResolver,
                    subject as Uri,
                    source as ContentObserverHolder,
                    holder as bx0,
                    argument as Context,
                    dk
                )
                coroutine.target = o
                coroutine
            }
        }
    }

    override fun t(o: Any?): Any? {
        val suspended = ym2.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                // Refreshes the contacts for every element received on the channel
                val collector: he4
                val manager: PresenceKeyManager
                val channel: bx0
                val iterator: tw0
                var step: Int
                var cancellation: CancellationException? = null
                var failure: Exception? = null
                when (label.toInt()) {
                    0 -> {
                        q79.j(o)
                        channel = source as bx0
                        collector = argument as DispatchTask3
                        manager = subject as PresenceKeyManager
                        // If tw0 cannot be built, qo5.j is called with the channel and the error
                        // before the error is rethrown.
                        iterator = try {
                            tw0(channel)
                        } catch (e: Throwable) {
                            qo5.j(channel, e)
                            throw e
                        }
                        step = 0
                    }
                    1 -> {
                        // On resume the locals come from the save slots cursor, holder, owner and
                        // target, not from the constructor slots.
                        iterator = cursor as tw0
                        channel = holder as bx0
                        manager = owner as PresenceKeyManager
                        collector = target as he4
                        try {
                            q79.j(o)
                        } catch (e: Throwable) {
                            qo5.j(channel, e)
                            throw e
                        }
                        step = 1
                    }
                    2 -> {
                        iterator = cursor as tw0
                        channel = holder as bx0
                        manager = owner as PresenceKeyManager
                        collector = target as he4
                        // A failure from refresh that is delivered at resume goes to the same
                        // cancellation and exception branches as one thrown directly.
                        step = try {
                            q79.j(o)
                            4
                        } catch (e: CancellationException) {
                            cancellation = e
                            3
                        } catch (e: Exception) {
                            failure = e
                            2
                        } catch (e: Throwable) {
                            qo5.j(channel, e)
                            throw e
                        }
                    }
                    else -> {
                        le.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                var result = o
                try {
                    while (true) {
                        when (step) {
                            0 -> {
                                // These are saved before each suspending call so a resume at label
                                // 1 or 2 can rebuild the locals.
                                target = collector
                                owner = manager
                                holder = channel
                                cursor = iterator
                                label = 1
                                val hasNext = iterator.b(this)
                                if (hasNext == suspended) {
                                    return suspended
                                }
                                result = hasNext
                                step = 1
                            }
                            1 -> {
                                // A false result ends the loop; channel.d(null) then runs and the
                                // body returns.
                                if (!(result as Boolean)) {
                                    break
                                }
                                iterator.c()
                                target = collector
                                owner = manager
                                holder = channel
                                cursor = iterator
                                label = 2
                                // CancellationException is caught before Exception because it is a
                                // subclass of it; with the order swapped, cancellations would take
                                // the plain failure branch.
                                step = try {
                                    if (manager.refresh("contacts", this) == suspended) {
                                        return suspended
                                    }
                                    4
                                } catch (e: CancellationException) {
                                    cancellation = e
                                    3
                                } catch (e: Exception) {
                                    failure = e
                                    2
                                }
                            }
                            // A refresh failure is passed to collector.b, and the loop moves on to
                            // the next round instead of ending.
                            2 -> {
                                collector.b(failure)
                                step = 4
                            }
                            3 -> {
                                // The cancellation path calls je5.a0 before reporting to the
                                // collector, and it also continues the loop.
                                je5.a0(X)
                                collector.b(cancellation)
                                step = 4
                            }
                            else -> step = 0
                        }
                    }
                } catch (e: Throwable) {
                    // Any other throwable that escapes the loop goes to qo5.j with the channel and
                    // is rethrown, so channel.d(null) runs only after a normal end.
                    qo5.j(channel, e)
                    throw e
                }
                channel.d(null)
                return zhb.a
            }
            1 -> {
                // Sends a pending relay to every peer that has not received it yet
                val relay = cursor as MeshRelay
                val pending: PendingRelay
                val remaining: List<*>
                val peers: Iterator<*>
                val sender: MeshRelay
                // Label 3 means a send to one peer has just finished; the peer iterator, sender,
                // remaining list and pending relay come back from the save slots.
                if (label.toInt() == 3) {
                    peers = source as Iterator<*>
                    sender = holder as MeshRelay
                    remaining = subject as List<*>
                    pending = target as PendingRelay
                    q79.j(o)
                } else {
                    val key: String
                    val lockHolder: MeshRelay
                    val lock: ch7
                    // Label 2 means the mutex call has just completed; the lock, its holder and
                    // the key are restored.
                    if (label.toInt() == 2) {
                        key = subject as String
                        lockHolder = owner as MeshRelay
                        lock = target as ch7
                        q79.j(o)
                    } else {
                        when (label.toInt()) {
                            0 -> {
                                q79.j(o)
                                // relayDelay is read on every run; a resume at label 1 falls
                                // through to the mutex step.
                                val delay = (relay.relayDelay.a() as Number).toLong()
                                label = 1
                                if (lu0.p(delay, this) == suspended) {
                                    return suspended
                                }
                            }
                            1 -> q79.j(o)
                            4 -> {
                                q79.j(o)
                                // Label 4 follows the broadcaster call, which is the last step, so
                                // the body simply returns.
                                return zhb.a
                            }
                            else -> {
                                le.m("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        }
                        val mutex = relay.mutex
                        lock = mutex
                        key = argument as String
                        // Lock, holder and key are saved first so a resume at label 2 removes the
                        // same entry and releases the same lock.
                        target = lock
                        owner = relay
                        subject = key
                        label = 2
                        if (mutex.a(this) == suspended) {
                            return suspended
                        }
                        lockHolder = relay
                    }
                    val removed = try {
                        lockHolder.pendingRelays.remove(key) as PendingRelay?
                    } finally {
                        // This runs whether or not the removal throws, and always before any
                        // sending starts.
                        lock.d(null)
                    }
                    // If nothing is pending under the key, nothing is sent and relayedCount stays
                    // unchanged.
                    if (removed == null) {
                        return zhb.a
                    }
                    pending = removed
                    val delivered = o42.V1(pending.deliveredTo)
                    val known = relay.transport.peers().value as Iterable<*>
                    val list = ArrayList<Any?>()
                    remaining = list
                    // Example: with known peers A, B and C, and B in deliveredTo, remaining
                    // becomes A and C, in the order the transport lists them.
                    for (peer in known) {
                        if (!delivered.contains((peer as Peer).id)) {
                            list.add(peer)
                        }
                    }
                    peers = list.iterator()
                    sender = relay
                }
                while (true) {
                    if (!peers.hasNext()) {
                        // relayedCount rises once for each relay found pending, even when no peer
                        // remains.
                        relay.stats.relayedCount.incrementAndGet()
                        if (!remaining.isEmpty()) {
                            val broadcaster = relay.broadcaster
                            val envelope: RelayEnvelope = pending.relayEnvelope
                            val ids = HashSet<Any?>()
                            val iterator = remaining.iterator()
                            while (iterator.hasNext()) {
                                ids.add((iterator.next() as Peer).id)
                            }
                            // The save slots are cleared before the last call so the finished
                            // relay's data is no longer held.
                            target = null
                            owner = null
                            subject = null
                            holder = null
                            source = null
                            label = 4
                            if (broadcaster.e(envelope, ids, this) == suspended) {
                                return suspended
                            }
                        }
                        return zhb.a
                    }
                    val peer = peers.next() as Peer
                    val transport = sender.transport
                    val wire: WireEnvelope = pending.wireEnvelope
                    // The pending relay, remaining list, sender and peer iterator are saved so the
                    // resume at label 3 continues with the next peer.
                    target = pending
                    owner = null
                    subject = remaining
                    holder = sender
                    source = peers
                    label = 3
                    if (transport.send(wire, peer, this) == suspended) {
                        return suspended
                    }
                }
            }
            else -> {
                // Emits the animator duration scale each time the observed setting changes
                val observer = source as ContentObserverHolder
                val resolver = owner as ContentResolver
                val producer: FlowCollector<Any?>
                val iterator: tw0
                var step: Int
                when (label.toInt()) {
                    0 -> {
                        q79.j(o)
                        producer = target as FlowCollector<Any?>
                        // The observer is registered before the channel is read; each way the body
                        // finishes, whether normally or by throwing, unregisters it.
                        resolver.registerContentObserver(subject as Uri, false, observer)
                        iterator = try {
                            val channel = holder as bx0
                            tw0(channel)
                        } catch (e: Throwable) {
                            resolver.unregisterContentObserver(observer)
                            throw e
                        }
                        step = 0
                    }
                    1 -> {
                        iterator = cursor as tw0
                        producer = target as FlowCollector<Any?>
                        try {
                            q79.j(o)
                        } catch (e: Throwable) {
                            resolver.unregisterContentObserver(observer)
                            throw e
                        }
                        step = 1
                    }
                    2 -> {
                        iterator = cursor as tw0
                        producer = target as FlowCollector<Any?>
                        try {
                            q79.j(o)
                        } catch (e: Throwable) {
                            resolver.unregisterContentObserver(observer)
                            throw e
                        }
                        step = 2
                    }
                    else -> {
                        le.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                var result = o
                try {
                    while (true) {
                        when (step) {
                            0 -> {
                                target = producer
                                cursor = iterator
                                label = 1
                                val hasNext = iterator.b(this)
                                if (hasNext == suspended) {
                                    return suspended
                                }
                                result = hasNext
                                step = 1
                            }
                            1 -> {
                                if (!(result as Boolean)) {
                                    break
                                }
                                iterator.c()
                                val context = argument as Context
                                AnimatorScale.state
                                // An unset setting reads as 1.0, and the value is read fresh from
                                // the system each round rather than taken from the channel.
                                val scale = Settings.Global.getFloat(
                                    context.contentResolver,
                                    "animator_duration_scale",
                                    1.0f
                                )
                                // Producer and iterator are saved so that the resume at label 2
                                // goes back to calling iterator.b.
                                target = producer
                                cursor = iterator
                                label = 2
                                if (producer.c(scale, this) == suspended) {
                                    return suspended
                                }
                                step = 2
                            }
                            else -> step = 0
                        }
                    }
                } catch (e: Throwable) {
                    resolver.unregisterContentObserver(observer)
                    throw e
                }
                // Reached only after iterator.b yields false.
                resolver.unregisterContentObserver(observer)
                return zhb.a
            }
        }
    }
}
