/*
 * Takes sample entries for one key from the shared source, feeds them to a BandwidthEstimator, and
 * acts on each step that the estimator's poll returns: a finished frame output, a wait bounded by
 * a timeout, or an open wait for input. Frame results go into the TransferRateStats counters, its
 * tracker, the frame listener and the StreamIdle/StreamActive state. recordSample pushes each new
 * packet into the optional WalkieCache, the estimator's pending frames and the per-packet timing
 * stats. Arrival times are gathered per frame id in samplesByFrame and handed on when that frame
 * ends. Any exception, cancellation included, runs the stop path and is then rethrown.
 */
package unnamed

class SampleRecorder(
    private val sharedCache: TransferRateStats,
    private val key: String,
    private val recorder: WalkieCache?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val channel = en1(TopicFlow(sharedCache.source.messages, key, 5), 0, null, 14).j(scope)
        val estimator = BandwidthEstimator()
        val samplesByFrame = LinkedHashMap<Int, MutableList<Long>>()
        // These locals persist across loop turns. estimator.consumed is treated as a running
        // total, so each FrameReady computes its own delta against lastConsumed.
        var frameStartedAt = 0L
        var reportedDropped = 0
        var lastConsumed = 0
        var frameConsumed = 0

        try {
            while (true) {
                when (val step = estimator.poll(sharedCache.clock())) {
                    is FrameReady -> {
                        val consumed = estimator.consumed
                        val delta = consumed - lastConsumed
                        // A frame start resets the per-frame total to this step's delta, and later
                        // steps add to it. For example, if consumed goes 10, 14, 20 and the start
                        // comes at 14, frameConsumed is 4 and then 10.
                        frameConsumed = if (step.isFrameStart) delta else frameConsumed + delta
                        lastConsumed = consumed

                        if (step.isFrameStart) {
                            frameStartedAt = sharedCache.clock()
                            // Frame latency is the gap from the newest recorded arrival for this
                            // frame id to the moment its output started. It is left untouched when
                            // no sample was recorded for that frame.
                            val lastArrival = samplesByFrame[step.frameId]?.lastOrNull()
                            if (lastArrival != null) {
                                val tracker = sharedCache.tracker
                                synchronized(tracker) {
                                    tracker.frameLatency = frameStartedAt - lastArrival
                                }
                            }
                            // Only an idle stream is promoted here; the matching demotion happens
                            // at frame end or on stop.
                            if (sharedCache.state.value is StreamIdle) {
                                sharedCache.state.value = StreamActive
                            }
                            sharedCache.frameListener?.onFrameStarted(step.frameId, false)
                        }

                        sharedCache.tracker.recordFrame(sharedCache.clock(), step.isFrameStart, step.payload)
                        mb7.J(aw2.Y, FrameTask(sharedCache, step, null, 15))

                        if (step.isFrameEnd) {
                            sharedCache.frameListener?.onFrameCompleted(step.frameId, false)
                            // Removing the list both hands the frame's arrival times to
                            // onFrameComplete and stops samplesByFrame from growing. A frame with
                            // no recorded samples yields an empty list.
                            val samples = samplesByFrame.remove(step.frameId) ?: emptyList()
                            sharedCache.onFrameComplete(step.frameId, samples, frameStartedAt, frameConsumed, step.metadata)
                            sharedCache.framesCompleted.incrementAndGet()
                            val tracker = sharedCache.tracker
                            synchronized(tracker) {
                                tracker.completedFrames++
                            }
                            if (sharedCache.state.value == StreamActive) {
                                sharedCache.state.value = StreamIdle(null)
                            }
                        }

                        // The delta is added on every FrameReady, not only at frame end, so
                        // consumedCount and tracker.consumedTotal keep pace with
                        // estimator.consumed.
                        sharedCache.consumedCount.addAndGet(delta)
                        val tracker = sharedCache.tracker
                        synchronized(tracker) {
                            tracker.consumedTotal += delta
                        }
                        sharedCache.lastActivityAt = sharedCache.clock()
                    }

                    is AwaitSample -> {
                        val entry = ju9.v(step.timeoutMillis, ReceiveTask(channel, null, 23)) as QueueEntry?
                        if (entry != null) {
                            recordSample(recorder, estimator, sharedCache, samplesByFrame, entry)
                        }
                    }

                    NeedSample -> {
                        val entry = channel.n() as QueueEntry
                        recordSample(recorder, estimator, sharedCache, samplesByFrame, entry)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }

                // Only growth is forwarded. For example, with 3 already reported and dropped now
                // at 5, the tracker's droppedTotal gains 2.
                val dropped = estimator.dropped
                if (dropped > reportedDropped) {
                    val tracker = sharedCache.tracker
                    val newlyDropped = dropped - reportedDropped
                    synchronized(tracker) {
                        tracker.droppedTotal += newlyDropped
                    }
                    reportedDropped = estimator.dropped
                }

                // Drain whatever is already buffered without suspending.
                while (true) {
                    val entry = qn1.a(channel.m()) as QueueEntry? ?: break
                    recordSample(recorder, estimator, sharedCache, samplesByFrame, entry)
                }
            }
        } catch (e: Throwable) {
            // The state is reset only if it is StreamActive, so an idle state keeps its existing
            // value.
            sharedCache.onStopped()
            sharedCache.frameListener?.onStreamEnded(false)
            if (sharedCache.state.value == StreamActive) {
                sharedCache.state.value = StreamIdle(null)
            }
            throw e
        }
    }

    private fun recordSample(
        cache: WalkieCache?,
        estimator: BandwidthEstimator,
        stats: TransferRateStats,
        samplesByFrame: LinkedHashMap<Int, MutableList<Long>>,
        entry: QueueEntry,
    ) {
        // The cache is updated under its own lock, independent of whether the estimator accepts
        // the packet below.
        if (cache != null) {
            val packet = entry.packet
            val recovered = entry.isRecovered
            val receivedAt = entry.receivedAt

            synchronized(cache) {
                // Packets for frames listed in closedFrames are ignored. pollFirstEntry evicts the
                // lowest frame ids first once more than 16 are held.
                if (!cache.closedFrames.contains(packet.frameId)) {
                    val frame = cache.frames.getOrPut(packet.frameId) { FullBatchCacheEntry() }
                    (if (recovered) frame.recovered else frame.received).add(packet.index)
                    frame.lastSeen = maxOf(frame.lastSeen, receivedAt)
                    if (packet.isLast && frame.firstCompleteAt == null) {
                        frame.firstCompleteAt = receivedAt
                    }
                    // Keep only the 16 most recent frames.
                    while (cache.frames.size > 16) {
                        cache.frames.pollFirstEntry()
                    }
                }
            }
        }

        val packet = entry.packet
        val receivedAt = entry.receivedAt
        val frames = estimator.pendingFrames
        val index = packet.index
        val frameId = packet.frameId
        // A packet is accepted only for frames newer than lastFrameId. For the frame currently
        // being assembled, its index must also be at or past nextPacketIndex, so packets already
        // passed over are discarded.
        if (frameId > estimator.lastFrameId) {
            val current = estimator.currentFrameId
            if (current == null || frameId != current || index >= estimator.nextPacketIndex) {
                val frame = frames.getOrPut(frameId) { SnapshotEntry(receivedAt) }
                // A duplicate index is dropped here entirely, so it adds nothing to the counts,
                // arrival lists or timing stats.
                if (frame.packets.putIfAbsent(index, packet) == null) {
                    frame.lastArrival = maxOf(frame.lastArrival, receivedAt)

                    // Evict the oldest frames other than the one being assembled.
                    while (frames.size > 8) {
                        // The first key in the map's iteration order that is not the current frame
                        // is removed. Because keys are distinct, more than 8 entries always
                        // include such a key.
                        frames.remove(frames.keys.first { it != estimator.currentFrameId })
                    }

                    stats.packetsReceived.incrementAndGet()

                    samplesByFrame.getOrPut(entry.packet.frameId) { ArrayList() }.add(entry.receivedAt)

                    val tracker = stats.tracker
                    val timedPacket = entry.packet
                    val arrivedAt = entry.receivedAt
                    val sentAt = entry.sentAt
                    val size = entry.size
                    synchronized(tracker) {
                        tracker.packetCount++
                        val packetFrame = timedPacket.frameId
                        // The per-frame byte counters restart whenever a packet comes from a frame
                        // other than the last one seen, while totalStats keeps accumulating.
                        if (packetFrame != tracker.currentFrame) {
                            tracker.currentFrame = packetFrame
                            tracker.currentFrameStats = BufferSize()
                        }
                        val frameStats = tracker.currentFrameStats
                        val sizeLong = size.toLong()
                        frameStats.wireBytes += sizeLong
                        frameStats.payloadUnits += NetworkStatsTracker.payloadSize(timedPacket.payload)
                        val totals = tracker.totalStats
                        totals.wireBytes += sizeLong
                        totals.payloadUnits += NetworkStatsTracker.payloadSize(timedPacket.payload)
                        // A sentAt of zero or less skips all transit and jitter tracking and
                        // leaves lastTiming unchanged.
                        if (sentAt > 0L) {
                            val delays = tracker.transitDelays
                            delays.addLast(arrivedAt - sentAt)
                            if (delays.size > 16) {
                                delays.removeFirst()
                            }
                            val lastTiming = tracker.lastTiming
                            if (lastTiming != null) {
                                // Smoothed interarrival jitter with a gain of 1/16.
                                val deviation = Math.abs(
                                    arrivedAt - lastTiming.first - (sentAt - lastTiming.second)
                                ).toDouble()
                                val jitter = tracker.jitter ?: 0.0
                                tracker.jitter = (deviation - jitter) / 16.0 + jitter
                            }
                            tracker.lastTiming = Pair(arrivedAt, sentAt)
                        }
                    }
                }
            }
        }

        // The activity time is refreshed even when the packet was rejected or was a duplicate.
        stats.lastActivityAt = stats.clock()
    }
}
