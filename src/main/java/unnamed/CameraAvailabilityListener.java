/*
 * Forwards each camera id that the camera service reports as available to the sink, wrapped in an
 * IdFormatter after validation.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

public final class CameraAvailabilityListener extends CameraManager.AvailabilityCallback {
    public final CancellableJob sink;

    public CameraAvailabilityListener(CancellableJob cancellableJob) {
        this.sink = cancellableJob;
    }

    @Override
    public final void onCameraAvailable(String str) {
        // getClass throws on a null id, so nothing is sent for it.
        str.getClass();
        IdFormatter.validate(str);
        ChannelUtils.send(this.sink, new IdFormatter(str));
    }
}
