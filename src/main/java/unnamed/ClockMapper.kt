package unnamed

/**
 * Moves times between the monotonic clock and the wall clock, read at the same moment ([mono], [wall]): LoraBridge
 * saves its limiter times on the wall clock and restores them onto the monotonic one.
 */
class ClockMapper(private val mono: Long, private val wall: Long) {
    fun toWall(monoAt: Long): Long = wall - (mono - monoAt)

    fun toMono(wallAt: Long): Long = mono - (wall - wallAt)
}
