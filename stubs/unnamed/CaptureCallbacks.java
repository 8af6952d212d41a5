package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import androidx.camera.core.impl.CameraCaptureCallback;

// CameraX camera2: a CameraCaptureCallback that carries the app's own Camera2 capture callback (listener), as the
// session config wraps it; CaptureCallbackTask hands it the capture and readout starts.
public final class CaptureCallbacks extends CameraCaptureCallback {
    public final CameraCaptureSession.CaptureCallback listener;

    public CaptureCallbacks(CameraCaptureSession.CaptureCallback listener) {
        this.listener = listener;
    }
}
