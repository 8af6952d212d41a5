package unnamed

/**
 * The texts a relative time is made of (ChatTransferSupport.createTimeAgoStrings reads them from the resources,
 * formatRelativeTime picks one): under a minute, minutes and hours (format strings taking the count), yesterday.
 */
class TimeAgoStrings(
    @JvmField val now: String,
    @JvmField val minutes: String,
    @JvmField val hours: String,
    @JvmField val yesterday: String,
)
