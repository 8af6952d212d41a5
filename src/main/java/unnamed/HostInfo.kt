package unnamed

/**
 * The direct host record that DirectHostStore keeps: the host last seen, when it was first and last
 * seen, how often hosting died unexplained, and the time the direct host was latched off until (0 when
 * it is not). DEFAULT is the all-zero record a fresh store reads back.
 */
data class HostInfo(
    @JvmField val host: String,
    @JvmField val firstSeenAt: Long,
    @JvmField val lastSeenAt: Long,
    @JvmField val fails: Int,
    @JvmField val latchedAt: Long,
) {
    companion object {
        @JvmField
        val DEFAULT = HostInfo("", 0L, 0L, 0, 0L)
    }
}
