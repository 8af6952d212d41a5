package unnamed

/**
 * The crash screen's state: the newest crash report and its text, or none; loading until the
 * crash store has been read.
 */
class NameUpdate(
    @JvmField val report: CrashReport? = null,
    @JvmField val details: String = "",
    @JvmField val loading: Boolean = true,
)
