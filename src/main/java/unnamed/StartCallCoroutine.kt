package unnamed

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.valtalio.knit.ui.call.CallActivity
import app.valtalio.knit.ui.call.CallService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun CallActivity.answerCall(callId: String) {
    l().acceptCall(callId)
}

internal suspend fun CallActivity.switchCallMode(callId: String) {
    // The mode follows the controller: LIVE when live, WALKIE otherwise.
    l().setMode(callId, if (l().isLive()) TalkMode.LIVE else TalkMode.WALKIE)
}

internal suspend fun CallActivity.startCall(callId: String) {
    // Calls that cannot be relayed start nothing.
    if (l().canRelay(callId)) {
        // The foreground service is started only once, and only with microphone access.
        if (!N0 &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Set before the start call, so a throwing start is not retried here.
            N0 = true
            startForegroundService(Intent(this, CallService::class.java))
        }
    }
}

/**
 * The call screen's call steps, run in the activity's scope (declared nowhere, written from CallActivity's
 * construction): kind 2 answers the call [callId] (after the microphone check, CallActivity.k); kind 3 switches it
 * between live and walkie; any other kind starts the call service for it.
 */
class StartCallCoroutine(
    private val activity: CallActivity,
    private val callId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            2 -> activity.answerCall(callId)
            3 -> activity.switchCallMode(callId)
            else -> activity.startCall(callId)
        }
    }
}
