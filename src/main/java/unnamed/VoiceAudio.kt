package unnamed

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.util.Log
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Base64
import kotlinx.coroutines.withContext

/**
 * A voice note's length and waveform, read from its recorded bytes (named for its own log tag): the audio part that
 * R8 merged into [VoiceAudioHelper] as its kind 21, moved out unchanged so the mesh's voice metadata step builds
 * while [VoiceAudioHelper] (text, language, DataStore and layout pieces) stays out.
 */
object VoiceAudio {
    // ADTS sampling frequency table, indexed by the 4-bit header field.
    @JvmField
    val SAMPLING_RATES = intArrayOf(
        96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050,
        16000, 12000, 11025, 8000, 7350,
    )

    suspend fun transcodeForDuration(data: ByteArray): VoiceClip {
        val audioDuration = getAudioDuration(data)
        // The duration is read on the caller's context, and only the waveform decode moves to the
        // background dispatcher. The waveform is null when no PCM was produced.
        val waveformBytes = withContext(IoDispatcher.INSTANCE) {
            val builder = WaveformBuilder()
            if (decodeAudioWaveform(data, builder)) builder.toByteArray() else null
        }
        val audioWaveform = waveformBytes?.let { Base64.getEncoder().encodeToString(it) }
        return VoiceClip(audioDuration, audioWaveform)
    }

    @JvmStatic
    fun getAudioDuration(data: ByteArray): Int? {
        // The ADTS frame walk is tried first. The container's duration is only read when that
        // walk yields nothing.
        estimateAdtsDurationMs(data)?.let { return it }
        val extractor = MediaExtractor()
        return try {
            extractor.setDataSource(ByteArrayMediaSource(data))
            val format = (0 until extractor.trackCount)
                .map { extractor.getTrackFormat(it) }
                .firstOrNull { it.getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true }
            val durationUs = format?.takeIf { it.containsKey(MediaFormat.KEY_DURATION) }
                ?.getLong(MediaFormat.KEY_DURATION)
            // Microseconds are converted to milliseconds. For example, 2_500_000 µs gives
            // 2500. A zero result, or one above Int.MAX_VALUE, gives null.
            durationUs?.let { it / 1000L }?.takeIf { it in 1L..Int.MAX_VALUE }?.toInt()
        } catch (e: Exception) {
            Log.w("VoiceAudio", "voice duration read failed: ${e.javaClass.simpleName}")
            null
        } finally {
            runCatching { extractor.release() }
        }
    }

    // Walks consecutive ADTS frames; the duration follows from the frame
    // count (1024 samples per frame) and the first header's sample rate.
    @JvmStatic
    fun estimateAdtsDurationMs(data: ByteArray): Int? {
        var offset = 0
        var frames = 0L
        var sampleRate = 0
        // Each iteration needs a full 7-byte header. A frame whose length runs past the data
        // ends the walk, so a truncated final frame is not counted.
        while (offset + 7 <= data.size) {
            val b0 = data[offset].toInt() and 0xFF
            val b1 = data[offset + 1].toInt()
            if (b0 != 0xFF || (b1 and 0xF0) != 0xF0) break // missing 12-bit ADTS sync
            // Only the first frame's sample rate is used for the whole stream. Header indices
            // 13 to 15 have no table entry, and the method then returns null.
            if (sampleRate == 0) {
                val index = (data[offset + 2].toInt() shr 2) and 0x0F
                sampleRate = SAMPLING_RATES.getOrNull(index) ?: return null
            }
            // The frame length is 13 bits spread over bytes 3 to 5, and it includes the header
            // itself.
            val frameLength = ((data[offset + 3].toInt() and 0x03) shl 11) or
                ((data[offset + 4].toInt() and 0xFF) shl 3) or
                ((data[offset + 5].toInt() and 0xFF) shr 5)
            // A length below 7 would stop the offset advancing past the header, so it ends the
            // walk instead of looping.
            if (frameLength < 7 || offset + frameLength > data.size) {
                break
            }
            offset += frameLength
            frames++
        }
        if (frames == 0L || sampleRate == 0) return null
        val summary = AdtsSummary(frames, sampleRate)
        // The frame count is shifted left by 10, which multiplies it by 1024 samples per
        // frame. For example, 100 frames at 44100 Hz gives 102400 * 1000 / 44100 = 2321 ms.
        return ((summary.frameCount() shl 10) * 1000L / summary.sampleRate()).toInt()
    }

    @JvmStatic
    fun decodeAudioWaveform(data: ByteArray, builder: WaveformBuilder): Boolean {
        val extractor = MediaExtractor()
        var decoder: MediaCodec? = null
        var produced = false
        return try {
            extractor.setDataSource(ByteArrayMediaSource(data))
            val trackIndex = (0 until extractor.trackCount)
                .firstOrNull { isAudioMime(extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)) }
                ?: return false
            extractor.selectTrack(trackIndex)
            val format = extractor.getTrackFormat(trackIndex)
            val mime = format.getString(MediaFormat.KEY_MIME) ?: return false
            decoder = MediaCodec.createDecoderByType(mime)
            decoder.configure(format, null, null, 0)
            decoder.start()
            val formatTracker = AudioFormatTracker(6)
            formatTracker.update(format)
            val info = MediaCodec.BufferInfo()
            var inputEnded = false
            var outputEnded = false
            while (!outputEnded) {
                if (!inputEnded) {
                    // The timeout is 10_000 microseconds, which is 10 ms. A negative index
                    // means no buffer was free yet, and the loop simply tries again.
                    val inputIndex = decoder.dequeueInputBuffer(10_000L)
                    if (inputIndex >= 0) {
                        val inputBuffer = decoder.getInputBuffer(inputIndex)
                        if (inputBuffer != null) {
                            val sampleSize = extractor.readSampleData(inputBuffer, 0)
                            // Once the extractor has no more samples, an empty buffer carrying
                            // the end-of-stream flag is queued. Only then can the decoder emit
                            // its own end-of-stream output.
                            if (sampleSize < 0) {
                                decoder.queueInputBuffer(inputIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                                inputEnded = true
                            } else {
                                decoder.queueInputBuffer(
                                    inputIndex,
                                    0,
                                    sampleSize,
                                    extractor.sampleTime,
                                    0,
                                )
                                extractor.advance()
                            }
                        }
                    }
                }
                when (val outputIndex = decoder.dequeueOutputBuffer(info, 10_000L)) {
                    // A format change updates the sample rate and channel count used for every
                    // later output buffer. Other negative indices are ignored.
                    MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> formatTracker.update(decoder.getOutputFormat())
                    else -> if (outputIndex >= 0) {
                        val outputBuffer = decoder.getOutputBuffer(outputIndex)
                        if (feedDecodedBuffer(outputBuffer, info, formatTracker, builder)) produced = true
                        // Every dequeued output buffer is handed back to the decoder, even
                        // when it held no data.
                        decoder.releaseOutputBuffer(outputIndex, false)
                        if ((info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) outputEnded = true
                    }
                }
            }
            produced
        } catch (e: Exception) {
            Log.w("VoiceAudio", "voice waveform decode failed: ${e.javaClass.simpleName}")
            // A failure partway through still returns true if some PCM has already been fed to
            // the builder.
            produced
        } finally {
            // Each cleanup step is wrapped separately, so a failing stop does not prevent
            // release.
            decoder?.let { runCatching { it.stop() } }
            decoder?.let { runCatching { it.release() } }
            runCatching { extractor.release() }
        }
    }

    @JvmStatic
    fun feedDecodedBuffer(
        outputBuffer: ByteBuffer?,
        info: MediaCodec.BufferInfo,
        formatTracker: AudioFormatTracker,
        builder: WaveformBuilder,
    ): Boolean {
        if (outputBuffer != null && info.size > 0) {
            (outputBuffer as Buffer).position(info.offset)
            (outputBuffer as Buffer).limit(info.offset + info.size)
            // The slice starts at index 0 of the valid bytes, and the PCM is read in the
            // platform's native byte order.
            val pcm = outputBuffer.slice().order(ByteOrder.nativeOrder())
            builder.append(pcm, info.presentationTimeUs, formatTracker.sampleRate(), formatTracker.channelCount())
            return true
        }
        return false
    }

    @JvmStatic
    fun isAudioMime(mime: String?) = mime?.startsWith("audio/") == true
}
