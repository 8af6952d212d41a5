/*
 * Within each variant the session's kind picks the cast: kind 0 treats the source as a
 * VideoSession, any other kind as a VideoController.
 */
package unnamed

/**
 * Suspend action on the owner's [CallSession]: [variant] 0 stops the session, any other value
 * releases it.
 */
class SuspendInvoker(
    val owner: CallController,
    private val variant: Byte,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val session = owner.session
        return when (variant) {
            0.toByte() -> when (session.kind) {
                0 -> (session.source as VideoSession).stop(1)
                else -> {
                    // Stops the controller by setting video state 0, releasing it, recording stop
                    // reason 1, pushing 1 to the binding's state sink, then returning a new
                    // StopResult.
                    val controller = session.source as VideoController
                    val tag = VideoTag.TAG
                    controller.setVideoState(0)
                    controller.release()
                    controller.stopReason = 1
                    (controller.binding.stateSink as StateSink).update(1)
                    StopResult()
                }
            }
            else -> when (session.kind) {
                // Returns whatever release() gives back.
                0 -> (session.source as VideoSession).release()
                else -> (session.source as VideoController).release()
            }
        }
    }
}
