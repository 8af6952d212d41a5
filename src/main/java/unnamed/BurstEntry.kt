package unnamed

/** One walkie burst's line in BurstTranscriber's entries, as the call screen lists them and a saved clip describes it. */
data class BurstEntry(
    val burstId: Int,
    val startedAt: Long,
    val kind: BurstState,
    val spoken: Boolean,
    val durationMs: Long = 0L,
    val partial: String? = null,
    val latencyMs: Long = 0L,
    override val modelMs: Long = 0L,
    override val looks: Int = 0,
) : ClipInfo {
    override val burst get() = burstId
    override val isMine get() = spoken
    override val heardAt get() = startedAt
    override val state: Content get() = kind
    override val audioMs get() = durationMs
    override val tookMs get() = latencyMs
}
