package unnamed

/** What the rating prompter weighs at one moment: this device's use so far and the prompts already shown. */
data class RatingStats(
    val messageCount: Int,
    val conversationCount: Int,
    val firstUseMillis: Long,
    val lastPromptMillis: Long,
    val promptCount: Long,
    val nowMillis: Long,
)
