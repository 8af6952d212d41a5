/*
 * Declares a closeable camera capture session wrapper: configuring output surfaces, submitting
 * single, burst and repeating capture requests with a callback, and reading its input surface,
 * configuration and open or closed state. The submit methods return an Integer and may throw
 * CameraAccessException.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

public interface CameraSessionWrapper extends AutoCloseable, MessageHandler {
    Surface getInputSurface();

    Listener3 getSessionConfig();

    boolean isInitialized();

    Integer setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback listener) throws CameraAccessException;

    boolean configureSurfaces(List surfaces);

    Integer captureBurst(ArrayList requests, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException;

    Integer captureSingle(CaptureRequest request, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException;

    Integer setRepeatingBurst(ArrayList requests, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException;

    boolean isClosed();
}
