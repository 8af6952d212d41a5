/*
 * Delivers false at once when active while the source reads true; when both are false, waits one
 * minute and then delivers true; otherwise does nothing.
 */
package unnamed

class DelayedStateUpdater(
    val recording: StateSource,
    val callback: ActionContinuation,
    val delayer: SuspendDispatchLambda
) : suspend (Boolean) -> Any? {

    override suspend operator fun invoke(activeState: Boolean): Any? {
        if (activeState) {
            if (recording.get() as Boolean) {
                callback.deliver(false)
            }
        } else if (!(recording.get() as Boolean)) {
            val oneMinute: Long = 60000

            delayer(oneMinute)
            callback.deliver(true)
        }
        return Unit
    }
}
