package unnamed

/**
 * One snapshot of what the rating prompt weighs (RatingPrompter.loadInstallStats): how much the own id
 * has sent and in how many conversations, when use began, when the prompt was last raised and how often,
 * and the time of the snapshot.
 */
data class RatingStats(
    val messageCount: Int,
    val conversationCount: Int,
    val firstUseMillis: Long,
    val lastPromptMillis: Long,
    val promptCount: Long,
    val nowMillis: Long,
)
