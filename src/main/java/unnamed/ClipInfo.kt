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
}
