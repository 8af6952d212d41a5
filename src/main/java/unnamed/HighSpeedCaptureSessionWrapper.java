/*
 * Wraps a constrained high-speed camera capture session on top of the general capture session
 * wrapper and keeps a direct reference to the platform session. unwrap hands that session back
 * when it is asked for.
 */
package unnamed;

import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession;
import android.os.Handler;
import java.util.Objects;
import kotlin.reflect.KClass;

public final class HighSpeedCaptureSessionWrapper extends CaptureSessionWrapper {
    public final CameraConstrainedHighSpeedCaptureSession session;

    public HighSpeedCaptureSessionWrapper(PeerSession peerSession, CameraConstrainedHighSpeedCaptureSession constrainedHighSpeedCaptureSession, SessionCallbacks context, Handler handler) {
        // requireNonNull throws on null, so missing arguments fail before the superclass is built.
        super(Objects.requireNonNull(peerSession), constrainedHighSpeedCaptureSession, Objects.requireNonNull(context), Objects.requireNonNull(handler));
        this.session = constrainedHighSpeedCaptureSession;
    }

    /**
     * Returns the stored high-speed session only when the requested class is
     * CameraConstrainedHighSpeedCaptureSession; any other class is passed to the superclass's
     * unwrap.
     */
    @Override
    public final Object unwrap(KClass caller) {
        if (caller.equals(Debug.classOf(CameraConstrainedHighSpeedCaptureSession.class))) {
            return this.session;
        }
        return super.unwrap(caller);
    }
}
