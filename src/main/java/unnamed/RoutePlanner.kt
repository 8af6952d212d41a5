/*
 * Turns sign-flipped position deltas from snapshot events into queued MetricsAccumulator items and
 * later folds them into one dispatch. onRouteEvent accepts only kinds 10 to 12 and drops any event
 * with a consumed entry. needsRelay pushes non-zero deltas into channel. emitMerged drains
 * channel, feeds both axis trackers, runs runWithHub and reports the resulting velocity to
 * stopHandler.
 */
package unnamed

import kotlinx.coroutines.Job

/**
 * Queues the deltas carried by [SnapshotList] events and, when dispatching, merges every delta
 * still waiting in [channel] into the one being dispatched.
 */
class RoutePlanner(
    queue: ScrollPhysics,
    syncing: ScrollStoppedHandler,
    transport: Density2
) : BaseSyncController(queue, syncing, transport) {
    /**
     * Nothing here clears this once it is set, so startLoop launches at most one job per instance.
     */
    var job: Job? = null

    /** Unbounded queue of deltas waiting to be merged. */
    val channel: Channel<MetricsAccumulator> = ChannelFactory.create(Int.MAX_VALUE)

    companion object {
        // Left fold in arrival order: with A, B and C waiting it returns A.merge(B).merge(C); with
        // nothing waiting it returns null.
        fun mergeAll(source: Channel<MetricsAccumulator>): MetricsAccumulator? {
            val pending = GeneratorSupport.iteratorOf(SuspendJobRunner(ProviderSelector(source), null))
            var merged: MetricsAccumulator? = null
            while (pending.hasNext()) {
                merged = (pending.next() as MetricsAccumulator).let {
                    merged?.merge(it) ?: it
                }
            }
            return merged
        }
    }

    suspend fun emitMerged(
        physics: ScrollPhysics,
        delta: MetricsAccumulator,
    ) {
        val holder = Holder2()
        holder.value = delta

        var time = delta.total
        var packed = delta.peak
        // The high and low 32 bits carry the two axis values as float bits
        trackers.first.addPoint(Float.fromBits((packed shr 32).toInt()), time)
        trackers.second.addPoint(Float.fromBits((packed and 0xFFFFFFFFL).toInt()), time)

        // The trackers get the dispatched delta first, then a single point for the merged backlog
        // rather than one per queued item.
        val pending = mergeAll(channel)
        if (pending != null) {
            time = pending.total
            packed = pending.peak
            trackers.first.addPoint(Float.fromBits((packed shr 32).toInt()), time)
            trackers.second.addPoint(Float.fromBits((packed and 0xFFFFFFFFL).toInt()), time)
            holder.value = (holder.value as MetricsAccumulator).merge(pending)
        }
        runSync {
            runWithHub(
                physics,
                holder
            )
        }
        // Each axis tracker is computed with Float.MAX_VALUE, and the two results are packed into
        // one value.
        val velocity = StopVelocity(
            PackedFloats.pack(trackers.first.compute(Float.MAX_VALUE), trackers.second.compute(Float.MAX_VALUE))
        )
        stopHandler.onStop(velocity)
    }

    fun needsRelay(snapshot: SnapshotList): Boolean {
        val entry = CollectionUtils.firstEntryOrNull(snapshot.entries)
        var relayed = false
        if (entry != null) {
            val history = entry.historyEntries()
            for (index in 0 until history.size) {
                val historical = history[index]
                // Flips the sign bit of both packed float halves
                val historicalDelta = historical.position xor -0x7fffffff80000000L
                if (axisPhysics.axisValue(axisPhysics.toOffset(historicalDelta)) != 0.0F) {
                    val delta = MetricsAccumulator(historicalDelta, historical.time, false)
                    val failed = channel.trySend(delta).isFailure
                    // relayed turns true on the first successful send and stays true. A failed
                    // send leaves it false only when nothing was sent before.
                    relayed = !(failed && !relayed)
                }
            }
            val currentDelta = entry.position xor -0x7fffffff80000000L
            // Kind 12 queues the current delta even when its axis value is zero, and marks it
            // immediate.
            val immediate = snapshot.kind == 12.toByte()
            if (axisPhysics.axisValue(axisPhysics.toOffset(currentDelta)) != 0.0F || immediate) {
                val delta = MetricsAccumulator(currentDelta, entry.time, immediate)
                val failed = channel.trySend(delta).isFailure
                relayed = !(failed && !relayed)
            }
        }
        // With no entries nothing is queued, and the result is just inProgress.
        return relayed || inProgress
    }

    fun onRouteEvent(snapshot: SnapshotList, bufferSize: BufferSize, extent: Long) {
        val kind = snapshot.kind
        if (kind == 10.toByte() || kind == 11.toByte() || kind == 12.toByte()) {
            val entries = snapshot.entries
            for (index in 0 until entries.size) {
                if (entries[index].isConsumed()) {
                    return
                }
            }
            // While in progress, Initial events are queued and always notified. Main events notify
            // only when not in progress and at least one delta was queued, since needsRelay then
            // reduces to relayed.
            if (bufferSize == BufferSize.Initial && inProgress) {
                needsRelay(snapshot)
                notifyListeners(snapshot)
            }
            if (bufferSize == BufferSize.Main && !inProgress && needsRelay(snapshot)) {
                notifyListeners(snapshot)
            }
        }
    }

    fun startLoop(scope: CoroutineScope) {
        if (job == null) {
            job = JobLauncher.start(scope) { startUndispatchedCoroutineDefaults() }
        }
    }
}
