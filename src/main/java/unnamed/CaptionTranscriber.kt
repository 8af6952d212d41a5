package unnamed

import java.util.Locale
import unnamed.BurstState.Pending
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Drives rolling caption transcription. Each [CaptionRequest]'s audio is fed to an on-device model session, the
 * recognised text is published as [CaptionItem]s through [publicState], and the session is released when the run
 * finishes or stops.
 */
class CaptionTranscriber(
    /** Opens model sessions. */
    private val modelLoader: ModelCacheManager,

    /** Whether captions may run right now. */
    private val throttle: ServiceFactory,

    parentScope: CoroutineScope,
    /** Whether the call's audio is to be captioned (transcripts and live captions both on). */
    @JvmField val configProvider: () -> Any?,
    @JvmField val dispatcher: CoroutineDispatcher,
    private val logger: (String) -> Unit,
) {
    /**
     * Request identity: a request whose generation differs from this one is stale. Guarded by [lock]. A call's start
     * (WebRtcAudioManager) begins a new one.
     */
    @JvmField var generation = 0

    /** The run the call's audio is buffered into now; the tap that feeds it is [sink] (AudioSinkAdapter). */
    @JvmField var activeRequest: CaptionRequest? = null
    @JvmField var sink: CameraBackendConfig? = null

    @JvmField var paused = false
    @JvmField var cancelled = false

    /** The model failures and the last transcript of the call's runs; a call's start clears them. */
    var failureCount = 0
    var lastResult: SttStream.Transcript? = null

    @JvmField var sequence = 0

    /** Millisecond clock for the model timing statistics. */
    private val clock: () -> Long = { System.currentTimeMillis() }

    @JvmField val state = MutableStateFlow(CaptionState())

    val publicState: StateFlow<CaptionState> = state.asStateFlow()

    /** What happens to the calls the captions follow (a call's start: CallStartedEvent). */
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 8)

    /** Child scope tied to the parent scope's job. */
    @JvmField val scope = CoroutineScope(parentScope.coroutineContext + SupervisorJob(parentScope.coroutineContext[Job]))

    @JvmField val lock = Any()
    private val mutex = RequestMutex()

    /** Releases the request's model session, if it has one. */
    suspend fun finishRequest(request: CaptionRequest, ) {
        // Nulling the handle after release makes repeated calls no-ops.
        request.handle?.release()
        request.handle = null
    }

    /** Feeds the audio buffered so far and, when the pacer allows it, takes one look at the model's transcript. */
    suspend fun transcribeWindow(request: CaptionRequest) {
        // The flag is cleared before the staleness check, so even a request that is dropped here
        // is no longer marked as queued.
        val samples = synchronized(lock) {
            request.queued = false
            // A closed or superseded request has nothing left to do.
            if (request.isClosed || request.generation != generation) return
            request.audio.snapshot()
        }
        if (!(throttle.create() as Boolean)) return
        val hadSession = request.handle != null
        val handle = loadModel(request) ?: return
        // A session that was already running and fell this far behind gives up.
        if (hadSession && samples.size > MAX_BACKLOG_SAMPLES) {
            stopRun(request, CaptionStopReason.BEHIND)
            return
        }
        if (samples.isEmpty()) return
        val feedStart = clock()
        val accepted = handle.feed(samples)
        // Model time adds up loading, feeding, transcribing and finishing across the whole run.
        request.modelTimeMs += clock() - feedStart
        if (!accepted) {
            stopRun(request, CaptionStopReason.FAILED)
            return
        }
        // For example, 8,000 samples give 8,000 * 1000 / 16,000 = 500 ms.
        val windowMs = samples.size * 1000.0 / SAMPLE_RATE
        request.audioMs += windowMs
        if (!request.pacer.shouldTranscribe(windowMs)) return
        val lookStart = clock()
        val modelStart = clock()
        val transcribed = handle.transcribe()
        request.modelTimeMs += clock() - modelStart
        if (transcribed == null) {
            stopRun(request, CaptionStopReason.FAILED)
            return
        }
        // The recorded latency covers only the transcribe call, not feeding.
        request.pacer.recordLatency(clock() - lookStart)
        request.looks += 1

        // Show the partial text of this run while it is still being transcribed.
        if (!transcribed.text.isBlank()) {
            val now = clock()
            updateState(request) { items ->
                items.map { item ->
                    if (item.runId == request.runId) item.copy(partialText = transcribed.text, updatedAtMs = now)
                    else item
                }
            }
        }

        when (assess(transcribed, request.audioMs.toLong())) {
            Model.CONTINUE -> {}
            Model.COMPLETE -> {
                // activeRequest is cleared only if it still points at this request, so a newer
                // request is never unset.
                synchronized(lock) { if (activeRequest === request) activeRequest = null }
                finishRun(request)
            }
            Model.DISCARD -> {
                synchronized(lock) { if (activeRequest === request) activeRequest = null }
                synchronized(lock) { request.markClosed() }
                finishRequest(request)
            }
        }
    }

    /** Feeds the remaining audio, takes the final transcript, logs the run's statistics and commits its text. */
    suspend fun finishRun(request: CaptionRequest, ) {
        // The snapshot and markClosed share one lock hold. Any later window or finishRun then sees
        // a closed request and feeds nothing more.
        val samples = synchronized(lock) {
            if (!request.isClosed && request.generation == generation) {
                val remaining = request.audio.snapshot()
                request.markClosed()
                remaining
            } else {
                null
            }
        }
        if (samples == null) {
            finishRequest(request)
            return
        }
        val handle = request.handle ?: return
        if (samples.isNotEmpty() && throttle.create() as Boolean) {
            val feedStart = clock()
            val accepted = handle.feed(samples)
            request.modelTimeMs += clock() - feedStart
            if (!accepted) {
                stopRun(request, CaptionStopReason.FAILED)
                return
            }
            request.audioMs += samples.size * 1000.0 / SAMPLE_RATE
        }
        val finishStart = clock()
        val result = handle.finish()
        request.modelTimeMs += clock() - finishStart
        // Clearing the handle keeps a later finishRequest from releasing this session a second
        // time.
        request.handle = null
        logger(
            "captions: run ${request.runId}: ${request.audioMs.toLong()} ms of audio, ${request.looks} look(s), " +
                "${request.modelTimeMs} ms in the model, " +
                (if (result != null) "${result.text.length} chars" else "failed"),
        )
        // A failed finish still commits the item, with empty text.
        val text = result?.text ?: ""
        updateState(request) { items ->
            items.map { item ->
                if (item.runId == request.runId) {
                    // clock() is read separately for each matching item.
                    item.copy(status = TextContent(text), partialText = "", updatedAtMs = clock())
                } else {
                    item
                }
            }
        }
    }

    /**
     * Stops the run for [reason] and releases its session. Unless the request was already superseded, the run's
     * pending captions keep their partial text as final text, or are dropped when nothing was heard.
     */
    suspend fun stopRun(request: CaptionRequest, reason: CaptionStopReason) {
        // The request is always closed. Only a current-generation stop sets cancelled and clears
        // activeRequest, so a stale request cannot cancel its successor.
        val superseded = synchronized(lock) {
            request.markClosed()
            if (request.generation != generation) {
                true
            } else {
                cancelled = true
                if (activeRequest === request) activeRequest = null
                false
            }
        }
        finishRequest(request)
        if (superseded) return
        logger("captions: stopped: ".plus(reason.name.lowercase(Locale.ROOT)))
        state.update { s ->
            val cleaned =
                s.items.mapNotNull { item ->
                    if (item.runId == request.runId && item.status == Pending) {
                        // A pending item with no heard text is removed rather than committed
                        // empty.
                        if (item.partialText.isBlank()) null
                        else item.copy(status = TextContent(item.partialText), partialText = "")
                    } else item
                }
            // The stop reason replaces the previous one in the published state.
            CaptionState(cleaned, reason)
        }
    }

    /**
     * Returns the request's model session, opening one if needed. A session opened for a request that was closed or
     * superseded meanwhile is released again.
     */
    suspend fun loadModel(request: CaptionRequest, ): ModelHandle? {
        request.handle?.let { return it }
        val loadStart = clock()
        val opened = modelLoader.openSession(true) as ModelHandle?
        request.modelTimeMs += clock() - loadStart
        if (opened == null) {
            stopRun(request, CaptionStopReason.FAILED)
            return null
        }
        // openSession can suspend, so the request may have been closed or superseded meanwhile.
        // Its generation is checked again before the new session is attached.
        val current = synchronized(lock) { !request.isClosed && request.generation == generation }
        if (current) {
            request.handle = opened
            return opened
        }
        opened.release()
        return null
    }

    /** Applies [transform] to the caption items, unless [request] is no longer the current generation. */
    fun updateState(request: CaptionRequest, transform: (List<CaptionItem>) -> List<CaptionItem>) {
        // The update may retry under contention, so transform can run more than once per call. It
        // must not have side effects.
        state.update { s ->
            val requestGeneration = request.generation
            // Generation is read under the lock that guards it, even though the update itself runs
            // outside it.
            val currentGeneration = synchronized(lock) { generation }
            if (requestGeneration == currentGeneration) CaptionState(transform(s.items), s.reason)
            else s
        }
    }

    private companion object {
        /** Backlog, in samples, past which a running session is abandoned. */
        const val MAX_BACKLOG_SAMPLES = 128_000L

        /** Samples per second of the captured audio. */
        const val SAMPLE_RATE = 16_000.0
    }
}
