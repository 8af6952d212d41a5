/*
 * Static helpers for Android camera2 and picture-in-picture. One builds an output configuration
 * from a surface group id and size, one builds a session configuration from a session type and
 * output list, and one queries a picture-in-picture state's transition flag.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.util.Size;

import java.util.List;

public abstract class CameraConfigs {
    public static OutputConfiguration createOutputConfiguration(int surfaceGroupId, Size surfaceSize) {
        return new OutputConfiguration(surfaceGroupId, surfaceSize);
    }

    public static SessionConfiguration createSessionConfiguration(int sessionType, List outputConfigurations) {
        return new SessionConfiguration(sessionType, outputConfigurations);
    }

    public static void checkTransitioningToPip(PictureInPictureUiState pipState) {
        pipState.isTransitioningToPip();
    }
}
