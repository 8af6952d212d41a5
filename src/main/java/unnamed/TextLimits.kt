package unnamed

/** Length limits on text that comes from other devices (names, statuses, message bodies). */
object TextLimits {
    /** The first [max] characters of [text]; shorter text is returned whole. */
    @JvmStatic
    fun truncate(max: Int, text: String): String = text.take(max)

    /**
     * A name as onboarding keeps it (BoundAction 21 and 23): no whitespace at either end, and each run of
     * whitespace inside one space. Guess: the first commit names the step only.
     */
    @JvmStatic
    fun normalize(text: String): String = text.trim().replace(kotlin.text.Regex("\\s+"), " ")
}
