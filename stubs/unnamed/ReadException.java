package unnamed;

import androidx.camera.core.InitializationException;

// CameraX: androidx.camera.core.InitializationException under the name the camera repository and the surface
// combinations (ListConsumer) throw it by.
public class ReadException extends InitializationException {
    public ReadException(String message, Throwable cause) {
        super(message, cause);
    }
}
