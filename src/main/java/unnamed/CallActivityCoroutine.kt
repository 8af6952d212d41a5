package unnamed

import app.valtalio.knit.ui.call.CallActivity

class CallActivityCoroutine(
    val activity: CallActivity,
    val enabled: Boolean,
    val variant: Byte
) {
    /**
     * Variant 0 sets mute on the view model. Any other variant sends a RelayRequest on the active
     * session and does nothing when there is none.
     */
    suspend operator fun invoke() {
        when (variant) {
            0.toByte() -> {
                activity.getCallViewModel().setMuted(enabled)
            }

            else -> {
                val session = activity.activeSession ?: return
                runWithHandle(
                    session.handle,
                    RelayRequest(enabled, null)
                )
            }
        }
    }
}
