package unnamed

/**
 * Yields the IDs held by a [BitmaskSource]: the explicit ids first, then
 * base + i for each set bit i (0-63) of the low mask, then base + 64 + i for
 * each set bit i (0-63) of the high mask.
 */
class BitmaskFlowCollector(
    private val source: BitmaskSource,
) {

    suspend fun SequenceScope<Long>.collect() {
        // ── Explicit IDs ──────────────────────────────────────────────────
        source.ids?.let { ids ->
            for (id in ids) { yield(id) }
        }

        // ── Low mask: indices 0..63 → base .. base+63 ────────────────────
        for (i in 0 until 64) {
            // The parentheses matter: in Kotlin, `and` binds more loosely than `!=`, so without
            // them the comparison would be evaluated first and would not type-check.
            if (source.lowMask and (1L shl i) != 0L)  {
                yield(source.base + i)
            }
        }

        // ── High mask: index i → base+64+i ───────────────────────────────
        for (i in 0 until 64) {
            if (source.highMask and (1L shl i) != 0L) {
                // Bit i of the high mask maps to base + 64 + i. For example, base 100 with bit 2
                // set yields 166.
                yield(source.base + i + 64L)
            }
        }
    }
}
