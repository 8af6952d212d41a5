package unnamed

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import java.nio.ByteBuffer
import kotlin.coroutines.Continuation

/**
 * Where ChunkedUploader reads a voice note's audio (DependencyFactory 17 makes it over the blob store; kind 0 is the
 * only one): the note's recorded AAC, decoded by the platform's MediaExtractor and MediaCodec, mixed down to mono
 * and resampled to 16 kHz as BurstPcm does for a walkie burst. Null when the blob is missing or holds no audio track.
 * Guess: [token] is the note's blob hash ([nonce] is the message the transcript is written back to).
 */
class ResourceLoader(
    @JvmField val blobStore: BlobStore,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : RemoteSource {
    override suspend fun fetchSamples(nonce: String, token: String): FloatArray? {
        val data = blobStore.load(token) ?: return null
        val extractor = MediaExtractor()
        var decoder: MediaCodec? = null
        try {
            extractor.setDataSource(ByteArrayMediaSource(data))
            val track = (0 until extractor.trackCount)
                .firstOrNull { VoiceAudio.isAudioMime(extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)) }
                ?: return null
            extractor.selectTrack(track)
            val format = extractor.getTrackFormat(track)
            decoder = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME)!!)
            decoder.configure(format, null, null, 0)
            decoder.start()
            val formatTracker = AudioFormatTracker(6)
            formatTracker.update(format)
            val pcm = BurstPcm()
            val info = MediaCodec.BufferInfo()
            var inputEnded = false
            while (true) {
                if (!inputEnded) {
                    val inputIndex = decoder.dequeueInputBuffer(10_000L)
                    val input: ByteBuffer? = if (inputIndex >= 0) decoder.getInputBuffer(inputIndex) else null
                    if (input != null) {
                        val size = extractor.readSampleData(input, 0)
                        if (size < 0) {
                            decoder.queueInputBuffer(inputIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                            inputEnded = true
                        } else {
                            decoder.queueInputBuffer(inputIndex, 0, size, extractor.sampleTime, 0)
                            extractor.advance()
                        }
                    }
                }
                val outputIndex = decoder.dequeueOutputBuffer(info, 10_000L)
                if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    formatTracker.update(decoder.outputFormat)
                } else if (outputIndex >= 0) {
                    val output = decoder.getOutputBuffer(outputIndex)
                    if (output != null && info.size > 0) {
                        output.position(info.offset)
                        output.limit(info.offset + info.size)
                        pcm.append(output.slice(), formatTracker.sampleRate(), formatTracker.channelCount())
                    }
                    decoder.releaseOutputBuffer(outputIndex, false)
                    if ((info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) return pcm.floats()
                }
            }
        } finally {
            decoder?.let { runCatching { it.stop() } }
            decoder?.let { runCatching { it.release() } }
            runCatching { extractor.release() }
        }
    }
}
