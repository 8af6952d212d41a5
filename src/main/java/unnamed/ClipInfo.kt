package unnamed

/** What WalkieClipSaver writes beside a saved burst's audio: the burst's line in BurstTranscriber (BurstEntry). */
interface ClipInfo {
    val burst: Int
    val isMine: Boolean
    val heardAt: Long
    val state: Content
    val audioMs: Long
    val tookMs: Long
    val looks: Int
    val modelMs: Long

    /** ServiceFunction's name for isMine: a spoken burst came through the walkie recorder. */
    fun usesRecorder(): Boolean = isMine
}
