package unnamed

/** One walkie burst's line in BurstTranscriber's entries, as the call screen lists them. */
data class BurstEntry(
    val burstId: Int,
    val startedAt: Long,
    val kind: BurstState,
    val spoken: Boolean,
    val durationMs: Long = 0L,
    val partial: String? = null,
    val latencyMs: Long = 0L,
    val modelMs: Long = 0L,
)
