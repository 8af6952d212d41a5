package unnamed

/** What an ADTS stream holds: its count of frames (1024 samples each) and the first header's sample rate. */
class AdtsSummary(private val frames: Long, private val rate: Int) {
    fun frameCount(): Long = frames

    fun sampleRate(): Int = rate
}
