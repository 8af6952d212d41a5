package unnamed

/** The icon of a chat preview whose translation is still running: the clock (scheduleIcon). */
object PendingIcons {
    fun icon(composer: Composer): ImageVector = scheduleIcon()
}
