/*
 * Runs one of several deferred actions picked by mode, casting the untyped target to the type that
 * mode expects. Mode 0 passes the delay to a tracker, mode 1 calls yg1.r with the delay and then
 * resets a session, and every other mode hands a value built from the delay to sm.a.
 */
package unnamed

class DelayedAction(
    private val target: Any?,
    private val delayMillis: Long,
    private val mode: Byte
) {
    /**
     * This constructor always uses mode 1, so the target must be a SessionController.
     */
    constructor(delayMillis: Long, target: SessionController) : this(target, delayMillis, 1)

    suspend operator fun invoke(receiver: Any): Any? {
        when (mode.toInt()) {
            0 -> {
                (target as PositionHolder).tracker.update(delayMillis)
                return Unit
            }
            1 -> {
                yg1.r(delayMillis)
                val session = target as SessionController
                synchronized(session.lock) {
                    // The state is checked inside the lock, so a session cannot close between the
                    // check and the reset.
                    if (!session.isClosed() &&
                        !session.state.equals(SessionState.CLOSING) &&
                        !session.state.equals(SessionState.CLOSED)
                    ) {
                        session.toString()
                        // Pending work is cleared before release and reopen.
                        session.pending.clear()
                        session.release()
                        session.reopen()
                    }
                }
                return Unit
            }
            2 -> {
                val animatable = target as sm
                val targetValue = FloatUtils(delayMillis)
                val spec = n26.d
                sm.a(animatable, targetValue, spec, null, 12)
                return Unit
            }
            else -> {
                val animatable = (target as AnimatedElement).animation
                val targetValue = FloatUtils(delayMillis)
                val spec = n26.d
                sm.a(animatable, targetValue, spec, null, 12)
                return Unit
            }
        }
    }
}
