package unnamed

/** Length limits on text that comes from other devices (names, statuses, message bodies). */
object TextLimits {
    /** The first [max] characters of [text]; shorter text is returned whole. */
    @JvmStatic
    fun truncate(max: Int, text: String): String = text.take(max)
}
