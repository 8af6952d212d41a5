package unnamed

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import android.media.MediaCodec
import android.media.MediaFormat
import android.util.Log
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.delay

/**
 * Plays a walkie burst's Opus packets through one AudioTrack.
 *
 * The packets are decoded with a MediaCodec and the PCM output is written to a streaming AudioTrack.
 * The decoder and track persist across batches and are rebuilt when the decoder reports a new output
 * format. Replacing or releasing the track happens under [lock].
 */
internal class OpusDecoder(private val listener: BurstTranscriber?) {
    private var decoder: MediaCodec? = null
    private var audioTrack: AudioTrack? = null
    private var framesWritten = 0L
    private var presentationTimeUs = 0L

    /**
     * Polled in wait loops while other threads may set it.
     */
    @Volatile var paused = false
        set(value) {
            field = value
            // A track built while paused is started once the pause clears.
            if (!value) {
                synchronized(lock) {
                    audioTrack?.let { if (it.playState != AudioTrack.PLAYSTATE_PLAYING) it.play() }
                }
            }
        }

    private val bufferInfo = MediaCodec.BufferInfo()
    private val lock = Any()
    private var bytesPerFrame = 2
    private var sampleRate = 48000
    private var channelCount = 1
    
    fun reset() {
        // Each stage is guarded separately, so one failure cannot strand what follows.
        try {
            decoder?.stop()
        } catch (ignored: Throwable) {
            // already stopped
        }
        try {
            decoder?.release()
        } catch (ignored: Throwable) {
            // already released
        }
        // Cleared so that the next non-empty batch builds a fresh decoder.
        decoder = null
        // Under the lock, so the track is not swapped while it is being torn down.
        synchronized(lock) {
            audioTrack?.let {
                it.routedDevice?.type
                try {
                    it.pause()
                } catch (ignored: Throwable) {
                }
                try {
                    it.flush()
                } catch (ignored: Throwable) {
                }
                try {
                    it.release()
                } catch (ignored: Throwable) {
                }
            }
            audioTrack = null
        }
    }


    /** Queues one packet into the decoder, draining output between tries. If no input buffer frees up
     * within 50 tries, the packet is dropped. */
    suspend fun feedInput(codec: MediaCodec, payload: ByteArray) {
        // Each try waits up to 10 ms, so a packet may wait about 500 ms before it is dropped.
        repeat(50) {
            val index = codec.dequeueInputBuffer(10_000L)
            if (index >= 0) {
                codec.getInputBuffer(index)?.run { clear(); put(payload) }
                // A growing timestamp marks each packet's place in the stream.
                codec.queueInputBuffer(index, 0, payload.size, presentationTimeUs, 0)
                // Moves the next packet's timestamp past this one's duration.
                presentationTimeUs += RelayRoutes.decodeOpusDuration(payload)
                drainOutput(codec, waitForOutput = false)
                return
            }
            drainOutput(codec, waitForOutput = false)
        }
        // The decoder took nothing over all tries; this packet alone is dropped.
        Log.w("KnitCall", "walkie decoder took no input; a packet dropped")
    }



    fun createTrack(rate: Int, channelCount: Int) {
        // Any count other than 1 is played as stereo. drainOutput limits counts to 1..2.
        val channelConfig = if (channelCount == 1) AudioFormat.CHANNEL_OUT_MONO else AudioFormat.CHANNEL_OUT_STEREO
        val minimumBufferSize = AudioTrack.getMinBufferSize(rate, channelConfig, AudioFormat.ENCODING_PCM_16BIT)
        val track = AudioTrack.Builder()
            .setAudioAttributes(audioAttributes)
            .setAudioFormat(
                AudioFormat.Builder()
                    .setSampleRate(rate)
                    .setChannelMask(channelConfig)
                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                    .build(),
            )
            // At least a quarter second of 16-bit audio.
            .setBufferSizeInBytes(maxOf(minimumBufferSize, 2 * channelCount * rate * 250 / 1000))
            .setTransferMode(AudioTrack.MODE_STREAM)
            .build()
        synchronized(lock) {
            audioTrack?.release()
            audioTrack = track
            // The new track's playback position starts at zero, so the frame count starts over
            // with it.
            framesWritten = 0L
            // Set under the same lock as the track swap, so frame counts always use the current
            // track's frame size.
            bytesPerFrame = channelCount * 2
            this.sampleRate = rate
            this.channelCount = channelCount
            if (!paused) {
                track.play()
            }
        }
    }

    /** Decodes an Opus packet batch. When [resetFirst] is set, the current decoder is reset first. When
     * [endOfStream] is set, the stream is ended, the track is drained and the decoder is reset when done. */
    suspend fun decodePackets(payloads: ArrayList<ByteArray>, resetFirst: Boolean, endOfStream: Boolean) {
        if (resetFirst) {
            reset()
        }
        // An empty batch never builds a decoder.
        if (decoder == null && payloads.isNotEmpty()) {
            val format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_OPUS, 48000, 1)
            // The 19-byte OpusHead identification header serves as this container-less decoder's codec
            // config: magic, version, channel count, pre-skip, input sample rate, output gain and
            // channel-mapping family.
            val ogdHeead = ByteBuffer.allocate(19).order(ByteOrder.LITTLE_ENDIAN)
                .put("OpusHead".toByteArray(Charsets.US_ASCII))
                .put(1) // version
                .put(1) // channel count
                .putShort(0) // pre-skip
                .putInt(16000)
                .putShort(0) // header gain
                .put(0) // channel-mapping family: mono, nothing further
                .array()
            format.setByteBuffer("csd-0", ByteBuffer.wrap(ogdHeead))
            // Codec delay and seek pre-roll in nanoseconds, native-endian.
            format.setByteBuffer("csd-1", ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(0).also { it.flip() })
            // 80,000,000 ns is an 80 ms seek pre-roll.
            format.setByteBuffer("csd-2", ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80_000_000L).also { it.flip() })
            val newDecoder = try {
                MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_AUDIO_OPUS).apply { configure(format, null, null, 0); start() }
            } catch (failure: Throwable) {
                Log.w("KnitCall", "walkie decoder failed: ${failure.javaClass.simpleName}: ${failure.message}")
                null
            }
            // On failure the decoder stays null, this batch is skipped, and the next non-empty
            // batch tries again.
            if (newDecoder != null) {
                decoder = newDecoder
                // Timestamps start over with each new decoder.
                presentationTimeUs = 0L
                createTrack(rate = 48000, channelCount = 1)
            }
        }
        decoder?.let { codec ->
            for (payload in payloads) {
                feedInput(codec, payload)
            }
            if (endOfStream) {
                // If no input buffer frees up within 10 ms, the end-of-stream flag is not queued,
                // but the track is still drained.
                val index = codec.dequeueInputBuffer(10_000L)
                if (index >= 0) {
                    codec.queueInputBuffer(index, 0, 0, presentationTimeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                    drainOutput(codec, waitForOutput = true)
                }
                awaitDrain()
            }
        }

        if (endOfStream) {
            // Runs even when no decoder exists, so the track is always torn down at stream end.
            reset()
        }
    }

    /** Drains decoded samples into the track. With [waitForOutput], empty polls wait 10 ms each and the
     * drain gives up after 20 of them; otherwise it returns as soon as nothing is ready. It stops at the
     * end-of-stream buffer. */
    suspend fun drainOutput(codec: MediaCodec, waitForOutput: Boolean) {
        var idleTicks = 0
        while (true) {
            // The 10,000 µs timeout is 10 ms per empty poll.
            val index = codec.dequeueOutputBuffer(bufferInfo, if (waitForOutput) 10_000L else 0L)
            if (index < 0) {
                when {
                    index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> {
                        val format = codec.outputFormat // the decoder reports what it actually produces
                        val newSampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE)
                        val newChannels =
                            format.getInteger(MediaFormat.KEY_CHANNEL_COUNT).coerceIn(1, 2)

                        val track = audioTrack
                        val formatChanged =
                            track == null || track.sampleRate != newSampleRate || track.channelCount != newChannels
                        if (formatChanged) {
                            createTrack(newSampleRate, newChannels)
                        }
                        continue
                    }

                    // Only empty polls count here. A format change continues before reaching this
                    // branch.
                    waitForOutput && ++idleTicks < 20 -> Unit
                    else -> return // nothing pending; the rest of the stream arrives later
                }
                continue
            }
            val endOfStream = bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0
            val outputBuffer = codec.getOutputBuffer(index)?.takeIf { bufferInfo.size > 0 }

            if (outputBuffer != null) {
                val spanEnd = bufferInfo.offset + bufferInfo.size
                listener?.let { tap ->
                    try {
                        tap.appendAudio(
                            isForeground = false,
                            buffer = outputBuffer.duplicate().apply { limit(spanEnd); position(bufferInfo.offset) },
                            sampleRateHz = sampleRate,
                            channelCount = channelCount,
                        )
                    } catch (failure: Throwable) {
                        // A failing tap must never block the decode.
                        Log.w("KnitCall", "walkie transcript tap failed: ${failure.javaClass.simpleName}")
                    }
                }
                writeToTrack(outputBuffer, bufferInfo.offset, bufferInfo.size)
            }
            // Released only after the write, since the track reads straight from the codec's
            // buffer.
            codec.releaseOutputBuffer(index, false)
            if (endOfStream) {
                return
            }
        }
    }

    /** Writes a span to the track, yielding whenever it could not take more (a full buffer, a brief stall,
     * or a mid-write pause). */
    suspend fun writeToTrack(buffer: ByteBuffer, offset: Int, size: Int) {
        buffer.position(offset)
        buffer.limit(offset + size)
        while (buffer.hasRemaining()) {
            // Read again on every pass, because reset or createTrack may swap or clear the track
            // between writes.
            val track = audioTrack ?: return // reset mid-write
            val written = track.write(buffer, buffer.remaining(), AudioTrack.WRITE_NON_BLOCKING)
            when {
                written < 0 -> return // errored
                written == 0 -> delay(10L) // paused mid-write, or the track lagging; try again
                else -> Unit
            }
        }
        // Early returns skip this, so a span that was cut off is not counted. Example: 1,920 bytes
        // of mono audio is 960 frames, or 20 ms at 48 kHz.
        framesWritten += size / bytesPerFrame
    }

    /** Waits until everything written has actually played. Playback position only advances while the
     * track is playing, so while paused the wait is not bounded; otherwise it is capped at the written
     * audio's length plus half a second. */
    suspend fun awaitDrain() {
        val track = audioTrack ?: return
        // Taken before the silence is written, so the wait ends once the real audio has played,
        // not the padding.
        val target = framesWritten
        // At least 1, so the limit below never divides by zero.
        val rate = track.sampleRate.coerceAtLeast(1)
        // A full track buffer of trailing silence pushes the last real frames written through playback.
        val silence = ByteBuffer.allocateDirect(track.bufferSizeInFrames * bytesPerFrame)

        writeToTrack(silence, 0, silence.capacity())
        // Example: 96,000 frames at 48,000 Hz gives 2,000 ms plus 500, so 2,500 ms. Only time
        // spent unpaused counts toward this cap.
        val limitMs = 1000L * target / rate + 500L
        var waitedMs = 0L
        // Playback position starts from zero on each new track, which is why createTrack resets
        // framesWritten.
        while (track.playbackHeadPosition < target) {
            if (paused) {
                delay(10L)
            } else if (waitedMs < limitMs) {
                delay(10L)
                waitedMs += 10L
            } else {
                return
            }
        }
    }

    private companion object {
        val audioAttributes: AudioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
            .build()
        
    }
}
