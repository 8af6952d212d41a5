package unnamed

import android.media.MediaFormat

/**
 * The sample rate and channel count of the PCM a decoder currently puts out: set from the track's format, then from
 * each output format change. A key the format lacks keeps the value before it.
 */
// The argument is the kind R8 merged this holder under; the waveform decode creates it as kind 6, and nothing reads it.
class AudioFormatTracker(@Suppress("UNUSED_PARAMETER") kind: Int) {
    private var sampleRate = 0
    private var channelCount = 1

    fun update(format: MediaFormat) {
        if (format.containsKey(MediaFormat.KEY_SAMPLE_RATE)) sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE)
        if (format.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) channelCount = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
    }

    fun sampleRate(): Int = sampleRate

    fun channelCount(): Int = channelCount
}
