package unnamed

/**
 * Yields every value of [words], then base + bit for each set bit of [mask], then base + 64 + bit
 * for each set bit of [high].
 */
internal fun Source4.emitBits(): Sequence<Long> = sequence {
    words?.forEach { yield(it) }
    if (mask != 0L) {
        for (bit in 0 until 64) {
            // Bits are scanned lowest first, so outputs ascend; mask bit 3 yields base + 3.
            if (mask and (1L shl bit) != 0L) yield(base + bit)
        }
    }
    if (high != 0L) {
        for (bit in 0 until 64) {
            if (high and (1L shl bit) != 0L) yield(base + 64 + bit)
        }
    }
}
