package unnamed

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.audiofx.NoiseSuppressor
import android.util.Log
import java.nio.Buffer
import kotlin.math.abs
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Captures microphone audio for a walkie-talkie turn and encodes it to Opus on a
 * background job, handing the encoded frames to a dispatcher. Starting a turn
 * opens a capture source and an encoder; finishing it waits for the capture job
 * to end.
 */
internal class WalkieRecorder(
    val scope: CoroutineScope,
    val session: MediaSender?,
    val settings: ServiceFactory,
) {

    var captureJob: Job? = null

    @Volatile
    var stopRequested = false

    @Volatile
    var drainOnly = false

    @Volatile
    var startedAt = 0L

    @Volatile
    var sampleCount = 0

    // Read from Java with the clip's metadata (ServiceFunction kind 1): the source in use and its suppressor's state.
    @JvmField
    @Volatile
    var sourceId: Int? = null

    @JvmField
    @Volatile
    var suppressorState: String? = null

    val keyedSlots = mapOf(false to KeyedSlot(), true to KeyedSlot())

    fun reportSilentCapture(
        source: CaptureSource?,
        voip: Boolean,
        firstSampleMs: Long,
        sampleCount: Int,
    ) {
        source ?: return
        session ?: return
        // No prompt is made if the checks don't call for it, if create() is true, or if the source
        // did hear audio.
        if (!shouldPrompt(source.sourceId, voip, firstSampleMs, sampleCount) ||
            settings.create() as Boolean || source.hasAudio()
        ) return
        Log.w(TAG, "walkie in: source ${source.sourceId} captured only zeros; the phone's microphone takes the fallback")
        scope.launch { session.useFallbackMicrophone() }
    }

    /**
     * Opens the first capture source that starts recording, creates the Opus
     * encoder, and launches the capture job. Returns false when a turn is already
     * running or when the microphone or the encoder cannot be opened.
     */
    fun startCapture(voip: Boolean, crypto: (ByteArray) -> Unit): Boolean {
        // Refuse a second start while a turn is running.
        if (captureJob != null) return false
        sourceId = null
        val mode = session?.state?.value?.path
            ?: AudioPath.FALLBACK
        // The sequence is lazy, so sources are tried in order and the ones after the first that
        // records are never opened.
        val audioRecord = defaultStateOrder(voip, mode).asSequence().mapNotNull { source ->
            val record = runCatching {
                // The buffer is at least one 2560-byte frame, even when the platform minimum is
                // smaller.
                AudioRecord(
                    source,
                    16000,
                    AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    maxOf(AudioRecord.getMinBufferSize(
                        16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
                    ), 2560),
                )
            }.getOrNull() ?: return@mapNotNull null
            if (record.state != AudioRecord.STATE_INITIALIZED) {
                record.runCatching { release() }
                return@mapNotNull null
            }
            // A throwing startRecording is swallowed, so the recording state below decides whether
            // this source is used.
            record.runCatching { startRecording() }
            if (record.recordingState != AudioRecord.RECORDSTATE_RECORDING) {
                record.runCatching { release() }
                return@mapNotNull null
            }
            val suppressor: NoiseSuppressor? = if (!supportsNoiseSuppressor(source)) {
                suppressorState = "call path"
                null
            } else if (!NoiseSuppressor.isAvailable()) {
                suppressorState = "unavailable"
                null
            } else {
                val created = runCatching { NoiseSuppressor.create(record.audioSessionId) }.getOrNull()
                val active = created != null &&
                    runCatching { created.setEnabled(true) == 0 && created.enabled }.getOrDefault(false)
                // A suppressor that was created but would not enable is released, so only an
                // active one stays attached.
                if (!active && created != null) {
                    created.runCatching { release() }
                }
                suppressorState = if (active) "on" else "refused"
                if (active) created else null
            }
            // This is reached only for the source that opened, so sourceId names the source
            // actually in use.
            sourceId = source
            record.routedDevice?.type
            CaptureSource(record, suppressor, source)
        }.firstOrNull() ?: Log.w(TAG, "walkie microphone would not open").let {
            return false
        }
        val encoder = runCatching {
            val format = MediaFormat.createAudioFormat(
                MediaFormat.MIMETYPE_AUDIO_OPUS,
                16000,
                1,
            ).apply {
                setInteger(MediaFormat.KEY_BIT_RATE, 8000)
                setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 2560)
            }
            MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_OPUS)
                .apply {
                    val caps = codecInfo.getCapabilitiesForType(MediaFormat.MIMETYPE_AUDIO_OPUS)
                        .encoderCapabilities
                    // CBR is requested only when the encoder reports support; otherwise the codec
                    // picks its own mode.
                    if (caps?.isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR) == true) {
                        format.setInteger(
                            MediaFormat.KEY_BITRATE_MODE,
                            MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR,
                        )
                    }
                    configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                    start()
                }
        }.onFailure {
            Log.w(TAG, "walkie Opus encoder failed: ${it.javaClass.simpleName}: ${it.message}")
        }.getOrNull() ?: run {
            // The capture source is already recording, so it must be released when the encoder
            // fails.
            audioRecord.release()
            return false
        }
        stopRequested = false
        drainOnly = false
        sampleCount = 0
        startedAt = System.currentTimeMillis()
        // Each voip flag has its own slot, and its counters restart with every turn.
        val slot = keyedSlots.getValue(voip).also {
            it.seq = null
            it.fillers = 0
        }
        captureJob = scope.launch(Dispatchers.IO) {
            try {
                val info = MediaCodec.BufferInfo()
                // One frame is 2560 bytes, which is 1280 mono 16-bit samples, or 80 ms at 16 kHz.
                val pcm = ByteArray(2560)
                var pcmOffset = 0
                while (currentCoroutineContext().isActive && !stopRequested) {
                    val read = audioRecord.record.read(
                        pcm,
                        pcmOffset,
                        pcm.size - pcmOffset,
                    )
                    // Zero or a negative error code ends the turn like a stop request.
                    if (read <= 0) break
                    pcmOffset += read
                    sampleCount += read / 2
                    // Partial reads accumulate, and only full frames are encoded.
                    if (pcmOffset < pcm.size) continue
                    // Count consecutive near-silent frames.
                    if (peakAmplitude(pcmOffset, pcm) > 64) slot.fillers = 0 else slot.fillers++
                    val presentationUs = (sampleCount - pcmOffset / 2) * 1_000_000L / 16000
                    // The timestamp is that of the frame's first sample. After the first frame,
                    // sampleCount is 1280 and the offset is 2560, giving 0 µs; the second frame
                    // gets 80000 µs.
                    if (!queueInput(encoder, pcm, pcmOffset, presentationUs, 0)) break
                    drainOutput(encoder, info, crypto, false)
                    pcmOffset = 0
                }
                reportSilentCapture(
                    source = audioRecord,
                    voip = voip,
                    firstSampleMs = System.currentTimeMillis() - startedAt,
                    sampleCount = sampleCount,
                )
                // End of stream is queued with zero bytes at the time just past the last sample.
                val endUs = sampleCount * 1_000_000L / 16000
                if (queueInput(encoder, pcm, 0, endUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM)) {
                    drainOutput(encoder, info, crypto, true)
                }
            } finally {
                // This runs on cancellation and failure too, so the encoder and microphone are
                // always released.
                encoder.runCatching { stop() }
                encoder.runCatching { release() }
                audioRecord.release()
            }
        }
        return true
    }

    /**
     * End the turn: flag the capture job to stop, wait for it to finish, and
     * clear the job for the next turn.
     */
    suspend fun finish(drainOnly: Boolean, ) {
        this.drainOnly = drainOnly
        stopRequested = true
        // Joining waits for the finally block, so the microphone is free before the next start.
        captureJob?.join()
        // Clearing the job is what lets startCapture accept a new turn.
        captureJob = null
        startedAt = 0L
    }

    companion object {
        private const val TAG = "KnitCall"

        /**
         * The audio sources a turn tries, in order (moved here from the merged facade CallStateRules, its only user
         * being this recorder): a voip turn the voice-communication source, else the path's sources, the plain
         * microphone (1) last.
         */
        @JvmStatic
        fun defaultStateOrder(hasNotesView: Boolean, isVerified: AudioPath) =
            if (hasNotesView) listOf(7, 1)
            else if (isVerified == AudioPath.STANDARD) listOf(7, 6, 1)
            else listOf(6, 1)

        /**
         * Whether a silent turn asks for the fallback microphone (declared nowhere; guess): only the standard
         * voice-communication source (7) has a fallback, and a turn under a second, or with no sample read, says
         * nothing about the microphone.
         */
        @JvmStatic
        fun shouldPrompt(sourceId: Int, voip: Boolean, firstSampleMs: Long, sampleCount: Int): Boolean =
            sourceId == 7 && firstSampleMs >= 1_000L && sampleCount > 0

        /** The voice-communication source (7) brings the platform's own suppression ("call path"); others may take one (guess). */
        @JvmStatic
        fun supportsNoiseSuppressor(source: Int): Boolean = source != 7

        /**
         * Hands every encoded output buffer to [sink]; when [wait] is set, keeps
         * polling until end of stream or 20 empty polls.
         */
        @JvmStatic
        fun drainOutput(codec: MediaCodec, info: MediaCodec.BufferInfo, sink: (ByteArray) -> Unit, wait: Boolean) {
            var misses = 0
            while (true) {
                val index = codec.dequeueOutputBuffer(info, if (wait) 10_000L else 0L)
                if (index < 0) {
                    // In wait mode, up to 20 empty polls of 10 ms each, about 200 ms, are allowed;
                    // otherwise the first empty poll returns.
                    if (wait && ++misses < 20) continue
                    return
                }
                // Codec-config and empty buffers are not dispatched but are still released below.
                if (info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG == 0 && info.size > 0) {
                    val output = codec.getOutputBuffer(index)
                    if (output != null) {
                        (output as Buffer).position(info.offset)
                        val bytes = ByteArray(info.size)
                        output.get(bytes)
                        sink(bytes)
                    }
                }
                // Every dequeued index is returned, or the codec runs out of output buffers.
                codec.releaseOutputBuffer(index, false)
                if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) return
            }
        }

        /** Largest absolute value among the 16-bit little-endian samples in the first [length] bytes. */
        @JvmStatic
        fun peakAmplitude(length: Int, pcm: ByteArray): Int {
            var index = 0
            var peak = 0
            // A trailing odd byte is ignored.
            while (index + 1 < length) {
                // The low byte is masked and the high byte keeps its sign; for example, bytes 0x00
                // 0x80 give -32768, so the peak is 32768.
                val sample = ((pcm[index].toInt() and 0xff) or (pcm[index + 1].toInt() shl 8)).toShort()
                peak = max(peak, abs(sample.toInt()))
                index += 2
            }
            return peak
        }

        /** Queues [length] bytes of [pcm] into the codec, trying up to 20 times for a free input buffer. */
        @JvmStatic
        fun queueInput(codec: MediaCodec, pcm: ByteArray, length: Int, presentationUs: Long, flags: Int): Boolean {
            // This waits up to 20 × 10 ms for an input buffer; false means none became free.
            repeat(20) {
                val index = codec.dequeueInputBuffer(10_000L)
                if (index >= 0) {
                    val input = codec.getInputBuffer(index)
                    if (input != null) {
                        (input as Buffer).clear()
                        input.put(pcm, 0, length)
                    }
                    codec.queueInputBuffer(index, 0, length, presentationUs, flags)
                    return true
                }
            }
            return false
        }
    }
}
