/*
 * Runs an endless sweep for one call. Each round drops stale entries from the cache's pending map
 * and reports each one to the call's peer as a ChunkStat. It then drains timed-out chunks from the
 * session's native sink and calls lu0.p with 250 before sweeping again. The fields callHash,
 * iterator and label keep the loop's state across each suspension, and t switches on label to
 * resume either inside the stat loop or after the pause. m builds a fresh instance through r,
 * which keeps the scope in the scope field, and starts it with t.
 */
package unnamed

class ChunkLossSweepCoroutine(
    @JvmField val callRecord: CallRecord,
    continuation: Continuation<Any?>?,
    @JvmField val cache: WalkieCache,
    @JvmField val session: WalkieSession
) : ona(2, continuation), ve4 {
    /**
     * Holds the ChunkStats still to send while sendChunkStat is suspended; it is restored on a
     * resume at label 1.
     */
    @JvmField
    var iterator: Iterator<*>? = null

    /**
     * Low 16 bits of the call id's hash, computed once at label 0 and kept here so every resume
     * sends the same value.
     */
    @JvmField
    var callHash: Int = 0

    /**
     * Resume point: 0 starts fresh, 1 continues the stat loop and 2 follows the pause; any other
     * value makes t call le.m and return null.
     */
    @JvmField
    var label: Byte = 0

    @JvmField
    var scope: Any? = null

    /**
     * Always returns COROUTINE_SUSPENDED, whatever t returned for the new instance.
     */
    override fun m(o: Any?, o1: Any?): Any? {
        val coroutineScope = o as CoroutineScope
        (r(o1 as Continuation<Any?>, coroutineScope) as ChunkLossSweepCoroutine).t(zhb.a)
        return ym2.COROUTINE_SUSPENDED
    }

    /**
     * Copies the call record, cache and session into a new instance tied to dk, so each start has
     * its own label and saved state.
     */
    override fun r(dk: Continuation<Any?>, o: Any?): Continuation<Any?> {
        val cache = this.cache
        val session = this.session
        val coroutine = ChunkLossSweepCoroutine(callRecord, dk, cache, session)
        coroutine.scope = o
        return coroutine
    }

    override fun t(o: Any?): Any? {
        val coroutineScope = scope as CoroutineScope?
        val suspended = ym2.COROUTINE_SUSPENDED
        var hash = 0
        var stats: Iterator<*>? = null
        var step: Int
        when (label.toInt()) {
            0 -> {
                q79.j(o)
                // Masking keeps only the low 16 bits, a value from 0 to 65535; for example, a hash
                // of 0x12345 gives 0x2345.
                hash = callRecord.id.hashCode() and 0xffff
                // Runs once per start, before the loop, handing a SessionRunner over this session
                // and call record to mb7.x with the scope.
                mb7.x(coroutineScope, null, null, SessionRunner(session, callRecord, null, 16), 3)
                step = 0
            }
            1 -> {
                hash = callHash
                stats = iterator
                q79.j(o)
                step = 1
            }
            2 -> {
                hash = callHash
                q79.j(o)
                step = 2
            }
            else -> {
                le.m("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            when (step) {
                0 -> {
                    // Entries with no chunk for 500 ms, or none at all for 4 s, are reported and dropped
                    val cache = this.cache
                    val now = (session.clock.a() as Number).toLong()
                    // The expiry scan and the removals both happen while holding the cache's
                    // monitor.
                    val list = synchronized(cache) {
                        val pending = cache.pending
                        val expired = LinkedHashMap<Any?, Any?>()
                        for (entry in pending.entries) {
                            val value = entry.value as CacheEntry
                            val lastChunkAt = value.lastChunkAt
                            // Example: an entry created at 1000 with no chunk yet expires once now
                            // reaches 5000, while one whose last chunk came at 3000 expires at
                            // 3500.
                            if (if (lastChunkAt != null) now - lastChunkAt.toLong() >= 500L else now - value.createdAt >= 4000L) {
                                expired[entry.key] = entry.value
                            }
                        }
                        // Removal happens in a second pass over the copied map, not while
                        // iterating over pending's entries.
                        val collected = ArrayList<ChunkStat>(expired.size)
                        for (entry in expired.entries) {
                            val id = (entry.key as Number).toInt()
                            val value = entry.value as CacheEntry
                            cache.pending.remove(id)
                            // Each dropped id is appended to recentIds, and whenever recentIds.Y
                            // exceeds 16 the first id is removed.
                            cache.recentIds.addLast(id)
                            val recentIds = cache.recentIds
                            if (recentIds.Y > 16) {
                                recentIds.removeFirst()
                            }
                            collected.add(ChunkStat(id, value.received.size, value.lost.size))
                        }
                        collected
                    }
                    // Stats are sent only after the cache lock is released, so sendChunkStat may
                    // suspend without holding it.
                    stats = list.iterator()
                    step = 1
                }
                1 -> {
                    if (stats!!.hasNext()) {
                        val stat = stats.next() as ChunkStat
                        val session = this.session
                        val peerName = callRecord.peerName
                        // Iterator and hash are saved before the call so that a resume at label 1
                        // continues with the same ones.
                        scope = null
                        iterator = stats
                        callHash = hash
                        label = 1
                        if (session.sendChunkStat(peerName, hash, stat, this) == suspended) {
                            return suspended
                        }
                        step = 1
                    } else {
                        val session = this.session
                        val peerName = callRecord.peerName
                        val sink = session.nativeSink
                        if (sink != null) {
                            // The flag is read before the sink's lock is taken and compared
                            // afterwards, so a message is logged only when it changes.
                            val wasLossy = sink.lossy
                            val now = (session.clock.a() as Number).toLong()
                            synchronized(sink) {
                                // Chunks still in flight after 7 s count as lost
                                while (true) {
                                    // Only the front of inFlight is checked: the drain stops at
                                    // the first chunk younger than 7 s and does not examine later
                                    // entries.
                                    val entry = sink.inFlight.firstEntry() ?: break
                                    if (now - (entry.value as InFlightChunk).sentAt < 7000L) {
                                        break
                                    }
                                    sink.inFlight.pollFirstEntry()
                                    // Each timed-out chunk is resolved with null by its id, marks
                                    // the sink lossy and resets streak to 0.
                                    sink.chunks.resolve((entry.value as InFlightChunk).id, null)
                                    sink.lossy = true
                                    sink.streak = 0
                                }
                            }
                            if (sink.lossy != wasLossy) {
                                val prefix: String
                                val suffix: String
                                // This block only ever sets lossy to true, so the "whole again"
                                // text appears only if lossy was cleared elsewhere after wasLossy
                                // was read.
                                if (sink.lossy) {
                                    prefix = "radios losing chunks to "
                                    suffix = "; casting through the relay too"
                                } else {
                                    prefix = "radios whole to "
                                    suffix = " again; radio only"
                                }
                                val message = vf1.l(prefix, peerName, suffix)
                                session.logger.log("walkie: " + message)
                            }
                        }
                        scope = null
                        // Clearing iterator drops the finished list; the resume at label 2 then
                        // falls through to step 0 and sweeps again.
                        iterator = null
                        callHash = hash
                        label = 2
                        if (lu0.p(250L, this) == suspended) {
                            return suspended
                        }
                        step = 2
                    }
                }
                else -> step = 0
            }
        }
    }
}
