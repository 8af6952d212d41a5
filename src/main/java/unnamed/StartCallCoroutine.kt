package unnamed

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.valtalio.knit.ui.call.CallActivity
import app.valtalio.knit.ui.call.CallService

internal suspend fun CallActivity.answerCall(callId: String) {
    callController().acceptCall(callId, 1)
}

internal suspend fun CallActivity.switchCallMode(callId: String) {
    // The mode follows the controller: LIVE when live, WALKIE otherwise.
    callController().setMode(callId, if (callController().isLive()) CallMode.LIVE else CallMode.WALKIE)
}

internal suspend fun CallActivity.startCall(callId: String) {
    // Calls that cannot be relayed start nothing.
    if (callController().canRelay(callId)) {
        // The foreground service is started only once, and only with microphone access.
        if (!audioRecordPermissionRequested &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Set before the start call, so a throwing start is not retried here.
            audioRecordPermissionRequested = true
            startForegroundService(Intent(this, CallService::class.java))
        }
    }
}
