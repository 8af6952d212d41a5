package unnamed

import java.nio.ByteBuffer

/**
 * Folds a voice note's decoded 16-bit PCM into the 64 peak levels its waveform shows, one byte (0 to 255) each.
 * Every sample of a buffer falls in the bucket of the buffer's start time; the buckets span the decoded length.
 */
class WaveformBuilder {
    private val startsUs = ArrayList<Long>()
    private val bufferPeaks = ArrayList<Long>()
    private var endUs = 0L

    fun append(pcm: ByteBuffer, timeUs: Long, sampleRate: Int, channelCount: Int) {
        val samples = pcm.asShortBuffer()
        val frames = samples.remaining() / maxOf(channelCount, 1)
        var peak = 0L
        while (samples.hasRemaining()) {
            // Widened before negating, so -32768 gives 32768.
            val sample = samples.get().toLong()
            val abs = if (sample < 0) -sample else sample
            if (abs > peak) peak = abs
        }
        startsUs += timeUs
        bufferPeaks += peak
        val bufferEndUs = if (sampleRate > 0) timeUs + frames * 1_000_000L / sampleRate else timeUs
        if (bufferEndUs > endUs) endUs = bufferEndUs
    }

    fun toByteArray(): ByteArray {
        val peaks = LongArray(64)
        val spanUs = maxOf(endUs, 1L)
        for (i in startsUs.indices) {
            val bucket = ((startsUs[i] shl 6) / spanUs).toInt().coerceIn(0, 63)
            if (bufferPeaks[i] > peaks[bucket]) peaks[bucket] = bufferPeaks[i]
        }
        // Levels are scaled against the 95th percentile peak, so one loud click does not flatten the rest. Below 328
        // (1% of full scale) the loudest peak is used instead, and the floor of 1 keeps the division away from zero.
        val sorted = peaks.sortedArray()
        var norm = sorted[(sorted.size - 1) * 95 / 100]
        if (norm < 328) norm = sorted.last()
        val denominator = maxOf(norm, 1L)
        return ByteArray(64) { minOf(peaks[it] * 255 / denominator, 255L).toByte() }
    }
}
