/*
 * Stops a UiController's surface manager and waits for it, and sets a session's suspending flag.
 * Stopping closes the current camera object when markClosed returns true. Under the manager's
 * syncLock it then either reuses a pending lifecycleJob or cancels setup and installs a fresh
 * CompletionSignal before starting to stop. Each caller then awaits that signal.
 */
package unnamed

import android.util.Log
import java.util.Objects

suspend fun UiController.stopSurfaceManager() {
    if (CameraLog.isLoggable(3, "CXCP")) {
        Objects.toString(this)
    }
    val camera = internal
    if (camera.openState.markClosed()) {
        camera.current().close()
    }
    val manager = surfaceManagerLazy.value
    // Only the first request starts stopping; later requests wait on the same signal.
    val stopSignal = synchronized(manager.syncLock) {
        val pending = manager.lifecycleJob
        if (pending != null) {
            if (CameraLog.isLoggable(5, "CXCP")) {
                Log.w("CXCP", "UseCaseSurfaceManager is already stopping!")
            }
            pending
        } else {
            manager.setupJob?.cancel(null)
            manager.location.getSurfacePixelFormat()
            manager.closeDeviceJob = null
            val signal = CompletionSignal()
            // The signal is stored before startStopping runs, so concurrent callers that enter the
            // lock next find it pending and wait on it.
            manager.lifecycleJob = signal
            manager.startStopping()
            signal
        }
    }
    stopSignal.await()
}

suspend fun UiController.setSurfaceManagerForce(isSuspending: Boolean) {
    if (authSettingsGenerator.isSet()) {
        CameraLog.isLoggable(3, "CXCP")
    } else {
        val core = internal.current()
        val state = core.sessionState
        synchronized(state.lock) {
            state.suspending = isSuspending
        }
    }
}
