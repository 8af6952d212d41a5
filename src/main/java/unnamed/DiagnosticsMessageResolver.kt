/*
 * Turns diagnostics result codes arriving on a flow into snackbar text. emit narrows each value to
 * an Int, and resolveMessage matches it against five diagnostics string resource ids to pick the
 * matching prebuilt message; any other id falls back to defaultMessage. The chosen text goes to
 * snackbarHost.execute, so each emission posts exactly one message.
 */
package unnamed

import app.valtalio.knit.R
import kotlinx.coroutines.flow.FlowCollector

class DiagnosticsMessageResolver(
    private val snackbarHost: MutexedRequestRunner,
    private val meshRestartedMessage: String,
    private val moderationResetMessage: String,
    private val nanRetryMessage: String,
    private val directHostResetMessage: String,
    private val callCaptureResetMessage: String,
    private val defaultMessage: String,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        resolveMessage((value as Number).toInt())
    }

    suspend fun resolveMessage(what: Int) {
        val msg =
            when (what) {
                R.string.diagnostics_mesh_restarted -> meshRestartedMessage
                R.string.diagnostics_moderation_reset_done -> moderationResetMessage
                R.string.diagnostics_nan_hold_retry_done -> nanRetryMessage
                R.string.diagnostics_direct_host_reset_done -> directHostResetMessage
                R.string.diagnostics_call_capture_reset_done -> callCaptureResetMessage
                else -> defaultMessage
            }
        snackbarHost.execute(msg)
    }
}
