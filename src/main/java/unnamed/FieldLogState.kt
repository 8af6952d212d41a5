package unnamed

/**
 * What the field-log screen shows: whether logging is on, the size of the log files, the newest
 * lines, and how many older lines are not shown (LogEmptyStateComposable's "more" row).
 */
class FieldLogState(
    @JvmField val enabled: Boolean,
    @JvmField val sizeBytes: Long,
    @JvmField val lines: List<String>,
    @JvmField val moreCount: Int,
)
