package unnamed

object IssuerAccountDeriver {

    val ISSUER_LABEL = "acme/issuer/v1/account".toByteArray(Charsets.UTF_8)

    /**
     * Searches counters from 0 up to `k` (capped at 2^53) for the first one whose [ProofOfWork] score
     * over label, time and the 16-byte nonce reaches `maxBytes`, yielding every 65,536 tries.
     * Returns null when no counter qualifies.
     */
    suspend fun searchKeystream(maxWaitTime: Long, region: ByteArray, maxBytes: Int, k: Long): Long? {
        if (region.size != 16) {
            Logger3.invalidArgument("nonce must be 16 bytes")
            return null
        }
        // Big-endian: byte 0 holds bits 56–63, so time 1 gives seven zero bytes then 0x01.
        val timeBytes = ByteArray(8) { i -> (maxWaitTime ushr ((7 - i) shl 3)).toByte() }
        val seed = ByteArrays.concat(ByteArrays.concat(ISSUER_LABEL, timeBytes), region)
        val hasher = ProofOfWork(seed)

        // The 2^53 cap keeps counter + 65,536 far from Long overflow; k of 0 or less returns null
        // at once.
        val cap = k.coerceAtMost(1L shl 53)
        var counter = 0L
        while (counter < cap) {
            val windowEnd = minOf(counter + 65_536L, cap)
            while (counter < windowEnd) {
                if (hasher.leadingZeroBits(counter) >= maxBytes) return counter
                counter += 1
            }
            // Yields between windows so a long search does not monopolise its dispatcher.
            kotlinx.coroutines.yield()
        }
        return null
    }
}
