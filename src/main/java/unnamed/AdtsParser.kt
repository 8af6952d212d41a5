package unnamed

/** Reads an AAC stream in ADTS framing, as the voice recorder writes it. */
object AdtsParser {
    // ADTS sampling frequency table, indexed by the 4-bit header field.
    private val SAMPLING_RATES = intArrayOf(
        96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050,
        16000, 12000, 11025, 8000, 7350,
    )

    /**
     * Walks consecutive ADTS frames from the start; null when the data does not begin with a whole frame or the
     * first header names no sample rate. A truncated last frame is not counted.
     */
    @JvmStatic
    fun parse(data: ByteArray): AdtsSummary? {
        var offset = 0
        var frames = 0L
        var sampleRate = 0
        while (offset + 7 <= data.size) {
            val b0 = data[offset].toInt() and 0xFF
            val b1 = data[offset + 1].toInt()
            if (b0 != 0xFF || (b1 and 0xF0) != 0xF0) break
            if (sampleRate == 0) {
                sampleRate = SAMPLING_RATES.getOrNull((data[offset + 2].toInt() shr 2) and 0x0F) ?: return null
            }
            // 13 bits over bytes 3 to 5, the header included.
            val frameLength = ((data[offset + 3].toInt() and 0x03) shl 11) or
                ((data[offset + 4].toInt() and 0xFF) shl 3) or
                ((data[offset + 5].toInt() and 0xFF) shr 5)
            if (frameLength < 7 || offset + frameLength > data.size) break
            offset += frameLength
            frames++
        }
        if (frames == 0L) return null
        return AdtsSummary(frames, sampleRate)
    }
}
