package unnamed

/**
 * Opus packet arithmetic for the walkie player (OpusDecoder). R8 gave the holder this name.
 */
object RelayRoutes {
    /**
     * The packet's duration in microseconds from its TOC byte (RFC 6716, 3.1): the configuration's frame size times
     * the frame count (code 0: one frame, codes 1 and 2: two, code 3: the count in the next byte). An empty packet
     * lasts 0.
     */
    @JvmStatic
    fun decodeOpusDuration(packet: ByteArray): Long {
        if (packet.isEmpty()) return 0L
        val toc = packet[0].toInt() and 0xFF
        val config = toc shr 3
        val frameUs = when {
            config < 12 -> longArrayOf(10_000L, 20_000L, 40_000L, 60_000L)[config and 3] // SILK
            config < 16 -> longArrayOf(10_000L, 20_000L)[config and 1] // hybrid
            else -> longArrayOf(2_500L, 5_000L, 10_000L, 20_000L)[config and 3] // CELT
        }
        val frames = when (toc and 3) {
            0 -> 1
            1, 2 -> 2
            else -> if (packet.size > 1) packet[1].toInt() and 0x3F else 0
        }
        return frameUs * frames
    }
}
