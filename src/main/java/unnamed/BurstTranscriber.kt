/*
 * Keeps at most one open audio burst per side (spoken and heard), buffers its PCM, feeds it to a
 * recognizer session for paced partial text, and on finish produces a final state that is
 * published through the Entries list. Audio enters through appendAudio, which schedules
 * decodeBurst on the dispatcher. finishBurst either classifies a burst as too short or not speech,
 * or queues transcribeBurst behind a mutex so that final transcriptions run one at a time. The
 * lock guards both burst slots, each burst's PCM and the epoch, and results are checked against
 * the epoch so that work for a stale burst is dropped. appendAudio and finishBurst do nothing for
 * a side with no open burst, so startBurst must come first.
 */
package unnamed

import java.nio.ByteBuffer
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

internal class BurstTranscriber(
    private val engine: ModelCacheManager,
    private val vadEnabled: ServiceFactory,
    scope: kotlinx.coroutines.CoroutineScope,
    private val transcribeEnabled: BooleanStateSupplier,
    private val dispatcher: kotlinx.coroutines.CoroutineDispatcher,
    private val logger: Logger2,
    private val sink: WalkieClipSaver?,
) {
    /**
     * This is a child scope with its own SupervisorJob under the caller's Job: cancelling the
     * caller cancels this work, but one failed launch does not cancel the others.
     */
    private val scope = kotlinx.coroutines.CoroutineScope(
        scope.coroutineContext +
            kotlinx.coroutines.SupervisorJob(
                scope.coroutineContext[kotlinx.coroutines.Job],
            ),
    )
    private val lock = Any()
    /**
     * Serializes transcribeBurst calls so that only one final transcription runs at a time.
     */
    private val limiter = kotlinx.coroutines.sync.Mutex()
    @Suppress("UNCHECKED_CAST")
    private val clock: () -> Long = CurrentTimeMillisFunction2.INSTANCE as () -> Long
    private val entries = kotlinx.coroutines.flow.MutableStateFlow<List<BurstEntry>>(
        kotlin.collections.emptyList(),
    )
    private var heardBurst: Burst? = null
    private var spokenBurst: Burst? = null
    val Entries: kotlinx.coroutines.flow.StateFlow<List<BurstEntry>> = entries.asStateFlow()
    /**
     * Each burst records the epoch it was created in, and any work whose burst epoch differs from
     * this value is discarded.
     */
    private var epoch = 0

    init {
        BurstTranscriberHook(this)
    }

    /**
     * Opens a burst on one side and replaces any burst still open there; with transcription
     * disabled, the slot is cleared and no entry is added.
     */
    fun startBurst(burstId: Int, spoken: Boolean) {
        val enabled = transcribeEnabled() as Boolean
        val previous: Burst?
        synchronized(lock) {
            previous = if (spoken) spokenBurst else heardBurst
            // The replaced burst is released under the lock and then flushed outside it, on the
            // dispatcher.
            previous?.release()
            val new = if (enabled) {
                // A level payload is attached only when a sink exists and its audioSource is on;
                // without one, publishLevels returns at once.
                Burst(
                    burstId,
                    spoken,
                    epoch,
                    if (sink != null && sink.audioSource.value) Payload2(11.toByte()) else null,
                )
            } else null
            if (spoken) spokenBurst = new else heardBurst = new
        }
        previous?.let(::processBurst)
        if (enabled) {
            entries.update {
                it + BurstEntry(
                    burstId = burstId,
                    startedAt = clock(),
                    kind = BurstState.Pending,
                    spoken = spoken,
                )
            }
        }
    }

    fun processBurst(burst: Burst) {
        scope.launch(dispatcher) {
            flushBurst(burst)
        }
    }

    /**
     * Closes the burst only if the side's open burst has this id, so a repeated or outdated finish
     * returns early.
     */
    fun finishBurst(burstId: Int, spoken: Boolean) {
        val burst = synchronized(lock) {
            val current = if (spoken) spokenBurst else heardBurst
            if (current == null || current.burstId() != burstId) return
            if (spoken) spokenBurst = null else heardBurst = null
            current
        }
        val ended = clock()
        // The duration is read under the lock because appendAudio writes to the same PCM.
        val chunksMs = synchronized(lock) { burst.pcm().durationMs() }

        // Example: 250 ms of audio is below the 300 ms minimum, so it becomes TooShort without
        // vadEnabled being read.
        val transcribe = when {
            chunksMs < MIN_TRANSCRIBE_MS -> BurstState.TooShort
            !(vadEnabled.get() as Boolean) -> BurstState.NotSpeech
            else -> BurstState.Transcribe
        }
        updateEntries(burst) { it.copy(durationMs = chunksMs, kind = transcribe) }
        // Bursts that won't be transcribed are released and flushed at once, and only NotSpeech
        // ones still have their levels published.
        if (transcribe != BurstState.Transcribe) {
            synchronized(lock) { burst.release() }
            processBurst(burst)
            if (transcribe == BurstState.NotSpeech) publishLevels(burst)
            return
        }

        // ended is passed as the start time, so the logged latency counts from the burst's end and
        // includes any wait for the mutex.
        scope.launch(dispatcher) { limiter.withLock { transcribeBurst(burst, ended) } }
    }

    /**
     * Marks the burst finalized so that requestRecognizer opens no new session, then calls start()
     * on any held recognizer and drops it.
     */
    suspend fun flushBurst(burst: Burst) {
        burst.setFinalized(true)
        burst.recognizer()?.start()
        burst.setRecognizer(null)
    }

    fun appendAudio(
        isForeground: Boolean,
        buffer: ByteBuffer,
        sampleRateHz: Int,
        channelCount: Int,
    ) {
        val burst = synchronized(lock) {
            val current = if (isForeground) spokenBurst else heardBurst
            if (current == null) {
                return
            }
            current.pcm().append(buffer, sampleRateHz, channelCount)
            // While a scheduled decode has not yet begun, new audio is left for it to pick up
            // instead of another decode being launched.
            if (current.isActive()) return
            current.setActive(true)
            current
        }
        scope.launch(dispatcher) { decodeBurst(burst, true) }
    }

    suspend fun decodeBurst(
        burst: Burst,
        flushing: Boolean,
    ) {
        val samples = synchronized(lock) {
            // Cleared first, so audio appended from here on schedules a fresh decode.
            burst.setActive(false)
            // Closed or stale bursts, and any call made while vadEnabled is false, feed nothing to
            // the model.
            if (burst.isClosed() || burst.epoch() != epoch || !(vadEnabled.get() as Boolean)) return
            burst.pcm().floats().also { burst.payload()?.appendFloats(it) }
        }
        val recognizer = requestRecognizer(burst) ?: return
        if (samples.isEmpty()) return
        val appended = clock()
        val acceptedInput = recognizer.recognize(samples)
        // elapsed adds up all time spent in the model, for the final log line and modelMs.
        burst.setElapsed(burst.elapsed() + (clock() - appended))
        // A recognizer that rejects input ends the session for this burst.
        if (!acceptedInput) {
            flushBurst(burst)
            return
        }
        if (!flushing) return
        // The pacer is asked for the chunk's duration in ms at 16 kHz, so 8000 samples ask for
        // 500.0; a partial is computed only if granted, and its measured cost is then consumed.
        if (!burst.pacer().tryAcquire(samples.size * 1000.0 / SAMPLE_RATE)) return
        val started = clock()
        val recognizeStarted = clock()
        val result = recognizer.transcribePartial()
        burst.setElapsed(burst.elapsed() + (clock() - recognizeStarted))
        // A null partial also finalizes the burst; otherwise the look count grows and the entry's
        // partial text is replaced.
        if (result == null) {
            flushBurst(burst)
        } else {
            burst.pacer().consume(clock() - started)
            burst.setChunks(burst.chunks() + 1)
            updateEntries(burst) { it.copy(partial = result.text()) }
        }
    }

    suspend fun transcribeBurst(
        burst: Burst,
        started: Long,
    ) {
        // A burst from an older epoch is only released, never transcribed
        if (burst.epoch() != synchronized(lock) { epoch }) {
            burst.recognizer()?.start()
            burst.setRecognizer(null)
            return
        }
        // Feeds any audio not yet decoded, with no partial look, before finish is called.
        decodeBurst(burst, false)
        val recognizer = requestRecognizer(burst)
        val result = if (recognizer == null) {
            null
        } else {
            val requested = clock()
            recognizer.finish().also {
                burst.setElapsed(burst.elapsed() + (clock() - requested))
            }
        }
        burst.setRecognizer(null)
        val elapsed = clock() - started
        // A null result comes from a missing session or no final result; blank text is reported as
        // TooShort.
        val state = when {
            result == null -> BurstState.NoTranscript
            result.text().isBlank() -> BurstState.TooShort
            else -> BurstState.Transcript(result.text())
        }
        val chunksMs = synchronized(lock) { burst.pcm().durationMs() }
        logger(
            "walkie: transcribed ${if (burst.isSpoken()) "spoken" else "heard"} " +
                "burst ${burst.burstId()}: $chunksMs ms of audio, ${burst.chunks()} look(s), " +
                "${burst.elapsed()} ms in the model, final $elapsed ms after its end, " +
                when (state) {
                    is BurstState.Transcript -> "${state.text.length} chars"
                    else -> state.javaClass.simpleName
                },
        )
        updateEntries(burst) { it.copy(kind = state, latencyMs = elapsed, modelMs = burst.elapsed(), looks = burst.chunks()) }
        publishLevels(burst)
    }

    fun updateEntries(
        burst: Burst,
        block: (BurstEntry) -> BurstEntry,
    ) {
        // update can run this lambda more than once under contention, and entries are left
        // unchanged for a stale burst or when no entry matches.
        entries.update { current ->
            if (burst.epoch() == synchronized(lock) { epoch }) {
                // Matching is by burst id and side, and only the first match is replaced, found by
                // identity.
                current.firstOrNull {
                    it.burstId == burst.burstId() &&
                        it.spoken == burst.isSpoken()
                }
                    ?.let { found -> current.map { if (it === found) block(it) else it } }
                    ?: return@update current
            } else {
                return@update current
            }
        }
    }

    /**
     * Drops the open burst on one side without transcribing it; only its entry still in Pending is
     * removed.
     */
    fun discardBurst(spoken: Boolean) {
        val burst = synchronized(lock) {
            val current = (if (spoken) spokenBurst else heardBurst) ?: return
            if (spoken) spokenBurst = null else heardBurst = null
            current.also { it.release() }
        }
        entries.update {
            it.filter {
                !(
                    it.burstId == burst.burstId() &&
                        it.spoken == spoken &&
                        it.kind == BurstState.Pending
                    )
            }
        }
        processBurst(burst)
    }

    /**
     * Appends the burst's PCM to its level payload and, when a sink exists and the burst's entry
     * is found, saves a clip of that entry and its levels through the sink's clipStore.
     */
    fun publishLevels(burst: Burst) {
        val payload = burst.payload() ?: return
        val levels = synchronized(lock) {
            if (burst.epoch() != epoch) return
            payload.appendFloats(burst.pcm().floats())
            payload.toFloatArray()
        }
        entries.value.firstOrNull {
            it.burstId == burst.burstId() && it.spoken == burst.isSpoken()
        }?.let { entry ->
            if (sink != null) {
                val clip = TaggedHolder2(entry, levels, false, 0)
                sink.clipStore.launch(sink.filter) { sink.saveClip(clip) }
            }
        }
    }

    /**
     * Returns the burst's existing recognizer, or opens a session; a failed open finalizes the
     * burst so no retry follows, and a session opened for a burst that went stale meanwhile has
     * start() called and is not kept.
     */
    suspend fun requestRecognizer(burst: Burst): Recognizer? {
        if (burst.recognizer() != null || burst.isFinalized()) return burst.recognizer()
        val opened = clock()
        val recognizer = engine.openSession(false) as Recognizer?
        burst.setElapsed(burst.elapsed() + (clock() - opened))
        burst.setFinalized(recognizer == null)
        if (recognizer != null) {
            val stale = synchronized(lock) {
                burst.isClosed() || burst.epoch() != epoch
            }
            if (stale) {
                recognizer.start()
                return null
            }
        }
        burst.setRecognizer(recognizer)
        return recognizer
    }

    private companion object {
        /**
         * Bursts with fewer ms of audio than this are marked TooShort in finishBurst.
         */
        const val MIN_TRANSCRIBE_MS = 300L
        /**
         * Used to turn a chunk's sample count into ms for the pacer.
         */
        const val SAMPLE_RATE = 16000.0
    }
}
