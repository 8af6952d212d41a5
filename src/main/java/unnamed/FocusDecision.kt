package unnamed

/** What MainActivity's window watchdog does after one poll. */
enum class FocusAction { None, Recreate }

/** One poll's outcome: the action, and the time the hidden-window streak began (0 when there is none). */
class FocusDecision(val action: FocusAction, val timestamp: Long)
